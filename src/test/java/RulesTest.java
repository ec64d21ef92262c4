/*
 * Tic, Judge and Enemy are exercised directly here. A string helper builds each board, and the
 * tests then check what the board, the winner check and the computer's chosen move return.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The board, the judge and the computer's search, with no window.
 */
public class RulesTest {
  /**
   * Builds a board from rows of marks, '.' for a blank cell.
   */
  private static Tic board(String... rows) throws TicException {
    // The board is square with rows.length sides, so every row string needs at least that many
    // characters.
    Tic t = new Tic(rows.length);
    for (int i = 0; i < rows.length; ++i) {
      for (int j = 0; j < rows.length; ++j) {
        // Blank cells are skipped, so '.' is never written to the board.
        if (rows[i].charAt(j) != '.') t.put(i, j, rows[i].charAt(j) );
      }
    }
    return t;
  }

  @Test
  public void ticRefusesTakenCellsAndIgnoresOutsideOnes() throws TicException {
    Tic t = board("o..", "...", "...");
    try {
      t.put(new Position(0, 0), 'x');
      fail("a taken cell was accepted");
    } catch (TicException e) {
      assertEquals('o', t.ref(0, 0) );
    }
    // The snapshot lets the next two puts, one below the last row and one left of column 0, be
    // shown to leave every cell unchanged without throwing.
    char[][] before = t.ref();
    t.put(3, 0, 'x');
    t.put(0, -1, 'x');
    assertArrayEquals(before, t.ref() );
  }

  @Test
  public void judgeFindsEveryLineAndAFullBoard() throws TicException {
    assertEquals('x', Judge.winner(board(".x.", ".x.", ".x.") ) );
    assertEquals('o', Judge.winner(board("...", "...", "ooo") ) );
    assertEquals('x', Judge.winner(board("x..", ".x.", "..x") ) );
    assertEquals('o', Judge.winner(board("...o", "..o.", ".o..", "o...") ) );
    // A full board with no line and an empty board both give ' ', so only finished tells them
    // apart.
    assertEquals(' ', Judge.winner(board("xxo", "oox", "xxo") ) );
    assertEquals(' ', Judge.winner(board("...", "...", "...") ) );
    assertFalse(Judge.finished(board("xxo", "oox", "xx.") ) );
    assertTrue(Judge.finished(board("xxo", "oox", "xxo") ) );
  }

  private static Position move(Tic t) {
    Enemy e = new Enemy(1);
    e.watch(t);
    return e.put();
  }

  @Test
  public void enemyWinsOrBlocksWithoutTouchingTheBoard() throws TicException {
    // Here the computer plays x, and x can complete row 0 at (0,2). That move is expected even
    // though o threatens row 1 at (1,2).
    Tic win = board("xx.", "oo.", "o..");
    char[][] before = win.ref();
    Position p = move(win);
    assertEquals(0, p.row);
    assertEquals(2, p.col);
    // put only returns the chosen cell; the board must be unchanged afterwards.
    assertArrayEquals(before, win.ref() );

    // x has no winning line here, so the computer must block o's row at (0,2).
    p = move(board("oo.", ".x.", "...") );
    assertEquals(0, p.row);
    assertEquals(2, p.col);
  }

  @Test
  public void enemyStopsOnceTold() {
    Enemy[] e = {new Enemy(1), new Enemy(1), new Enemy(1)};
    e[0].win();
    e[1].lose();
    e[2].draw();
    for (int i = 0; i < e.length; ++i) {
      e[i].watch(new Tic(3) );
      // After win, lose or draw, put returns (-1, -1) even on a fresh empty board.
      Position p = e[i].put();
      assertEquals(-1, p.row);
      assertEquals(-1, p.col);
    }
  }
}

// end of RulesTest.java
