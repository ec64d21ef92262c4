/*
 * The windows are driven as a player would drive them. Components are found by a recursive search,
 * and ActionEvents go straight to actionPerformed, so each click is handled before the call
 * returns. play ticks the options, presses Play and keeps the first showing TicFrame in game.
 * click, board and message then read and drive that frame. After each test every frame is
 * disposed, so games() counts only the windows opened by the current test.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.util.Vector;
import org.junit.After;
import org.junit.Test;

/**
 * Plays through the windows as the program joins them: TicTacToe's Play, then TicFrame's buttons.
 */
public class TicTacToeTest {
  /**
   * play sets this field, and click, board and message all read it.
   */
  private TicFrame game;

  @After
  public void disposeAll() {
    Frame[] frames = Frame.getFrames();
    for (int i = 0; i < frames.length; ++i) {
      frames[i].dispose();
    }
  }

  /**
   * Opens the main window, picks a checkbox in each given row (0 size, 1 first, 2 depth) and
   * presses Play.
   */
  private TicTacToe play(String size, String first, String depth) {
    TicTacToe main = new TicTacToe();
    // Rows 0, 1 and 2 are taken to be the first three components of the main window.
    choose(main, 0, size);
    choose(main, 1, first);
    choose(main, 2, depth);
    press(main);
    game = (TicFrame)games().elementAt(0);
    return main;
  }

  private static void choose(TicTacToe main, int row, String label) {
    Vector boxes = find( (Container)main.getComponent(row), Checkbox.class);
    for (int i = 0; i < boxes.size(); ++i) {
      Checkbox c = (Checkbox)boxes.elementAt(i);
      // If no label matches, nothing is ticked and the window's default choice stays in force.
      if (c.getLabel().equals(label) ) c.setState(true);
    }
  }

  private static void press(TicTacToe main) {
    // The first button in depth-first order is taken to be Play.
    Button play = (Button)find(main, Button.class).elementAt(0);
    main.actionPerformed(new ActionEvent(play, ActionEvent.ACTION_PERFORMED, "Play") );
  }

  private static Vector games() {
    Vector v = new Vector();
    Frame[] frames = Frame.getFrames();
    for (int i = 0; i < frames.length; ++i) {
      // getFrames also returns disposed frames, so isShowing is what keeps closed games out of the
      // count.
      if ( (frames[i] instanceof TicFrame) && frames[i].isShowing() ) v.addElement(frames[i]);
    }
    return v;
  }

  private static Vector find(Container c, Class type) {
    Vector found = new Vector();
    Component[] all = c.getComponents();
    for (int i = 0; i < all.length; ++i) {
      if (type.isInstance(all[i]) ) found.addElement(all[i]);
      // Search is depth-first in component order, and click and board rely on that order being row
      // by row.
      if (all[i] instanceof Container) found.addAll(find( (Container)all[i], type) );
    }
    return found;
  }

  private void click(int row, int col) {
    Vector buttons = find(game, Button.class);
    // Every button in the frame is taken to be a cell. For example, 16 buttons give size 4, so (1,
    // 2) maps to index 6.
    int size = (int)Math.round(Math.sqrt(buttons.size() ) );
    Object b = buttons.elementAt(row * size + col);
    game.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, " ") );
  }

  /**
   * The labels row by row, with '.' for a blank cell.
   */
  private String board() {
    Vector buttons = find(game, Button.class);
    StringBuffer s = new StringBuffer();
    for (int i = 0; i < buttons.size(); ++i) {
      // Each label is one character, so the string has one character per cell.
      s.append( ( (Button)buttons.elementAt(i) ).getLabel().replace(' ', '.') );
    }
    return s.toString();
  }

  private String message() {
    return ( (TextField)find(game, TextField.class).elementAt(0) ).getText();
  }

  private static int count(String s, char c) {
    int n = 0;
    for (int i = 0; i < s.length(); ++i) {
      if (s.charAt(i) == c) ++n;
    }
    return n;
  }

  @Test
  public void playOpensOneGameAndTheComputerAnswers() {
    TicTacToe main = play("4", "You first", "2");
    assertEquals(16, find(game, Button.class).size() );
    click(1, 2);
    String b = board();
    // Index 6 is (1, 2) on the 4-wide board, and it shows that the player's mark is 'o'.
    assertEquals('o', b.charAt(6) );
    assertEquals(1, count(b, 'o') );
    // The single 'x' is the computer's answer, made within the same click.
    assertEquals(1, count(b, 'x') );

    press(main);
    // While a game is showing, Play opens no second one; after that game is disposed, Play opens
    // exactly one new game.
    assertEquals(1, games().size() );
    game.dispose();
    press(main);
    assertEquals(1, games().size() );
  }

  @Test
  public void takenCellIsRefused() {
    play("3", "You first", "1");
    click(0, 0);
    String before = board();
    click(0, 0);
    assertEquals("You can't put there.", message() );
    assertEquals(before, board() );
  }

  @Test
  public void computerFirstMovesAtOnce() {
    play("5", "Com first", "1");
    assertEquals(1, count(board(), 'x') );
    assertEquals(0, count(board(), 'o') );
  }

  @Test
  public void gamesEndInWinLossOrDraw() {
    play("3", "You first", "1");
    // The player's clicks at (0,0), (2,0) and (1,0) fill column 0.
    click(0, 0); click(2, 1); click(2, 0); click(1, 0);
    assertEquals("You won!", message() );
    String end = board();
    // Once the game has ended, a click changes neither the board nor the message.
    click(1, 2);
    assertEquals(end, board() );
    assertEquals("You won!", message() );
    disposeAll();

    play("3", "You first", "1");
    click(0, 0); click(0, 1); click(1, 0);
    assertEquals("You lost!", message() );
    disposeAll();

    play("3", "You first", "1");
    click(0, 0); click(0, 1); click(2, 0); click(1, 2); click(2, 2);
    assertEquals("Draw game.", message() );
    // A draw is only reached with all nine cells taken.
    assertEquals(0, count(board(), '.') );
  }
}

// end of TicTacToeTest.java
