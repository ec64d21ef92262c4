/*
 * Board copy used for lookahead. children() makes one copy per empty cell with a mark placed
 * there, and evaluate() runs depth-limited minimax over those copies. It records the best MAX-side
 * child in maxChild, whose getPosition() gives the cell its last put filled. Scores are 99 for a
 * win, -99 for a loss, 0 for a full board, and otherwise an open-line count.
 */
import java.util.Vector;

public class SymTic extends Tic {
  public static final int MAX = 0;
  public static final int MIN = 1;

  private char usingChar;
  private Position pos;
  /**
   * Set only in the MAX branch when a child beats the running max; it stays null if evaluate
   * returns before that loop.
   */
  private SymTic maxChild;

  /**
   * Copies the cells one at a time, so puts on the copy leave the source board untouched.
   */
  public SymTic(Tic t, char usingChar) {
    this.usingChar = usingChar;
    this.size = t.getSize();
    tic = new char[size][size];
    for (int i = 0; i < size; ++i ) {
      for (int j = 0; j < size; ++j) {
        tic[i][j] = t.ref(i, j);
      } // end for j
    } // end for i
  }

  /**
   * Scans row-major and fills one blank cell per copy; any TicException discards the whole list
   * and yields an empty Vector.
   */
  public Vector children(char putChar) {
    try {
      Vector c = new Vector();
      for (int i = 0; i < size; ++i) {
        for (int j = 0; j < size; ++j) {
          if (ref(i, j) == ' ') {
            SymTic st = new SymTic(this, usingChar);
            st.put(i, j, putChar);
            c.addElement(st);
          }
        }
      }
      return c;
    } catch (TicException e) {
      return new Vector();
    }
  }

  // Minimax search that stops early once a value passes the bound.
  public int evaluate(int depth, int state, int bound) {
    int tempValue = evaluateMyself();
    if ( (depth == 0) || (tempValue == 99) || (tempValue == -99) || ( (tempValue == 0) && (Judge.finished(this) ) ) )
      return tempValue;
    // Depth drops only in the MIN branch, so one depth unit covers an own move plus an 'o' reply,
    // and depth 1 scores boards two plies ahead.
    if (state == MAX) {
      int max = -999;
      Vector v = children(usingChar);
      for (int i = 0; i < v.size(); ++i) {
        SymTic temp = (SymTic)v.elementAt(i);
        tempValue = temp.evaluate(depth, MIN, max);
        if (max < tempValue) {
          max = tempValue;
          maxChild = temp;
        }
        // Returns as soon as a child reaches the caller's bound; Enemy passes 999, which is above
        // any score, so the top level scans every move.
        if (bound <= tempValue) return tempValue;
      }
      return max;
    } else {
      int min = 999;
      Vector v = children('o');
      for (int i = 0; i < v.size(); ++i) {
        SymTic temp = (SymTic)v.elementAt(i);
        tempValue = temp.evaluate(depth - 1, MAX, min);
        if (tempValue < min) min = tempValue;

        if (tempValue <= bound) return tempValue;
      }
      return min;
    }
  }

  /**
   * Example on 3x3 with only 'x' in the centre and usingChar 'x': all 8 lines hold no 'o', giving
   * +8, and 4 lines avoid the centre, giving -4, so the result is 4.
   */
  private int evaluateMyself() {
    char winner = Judge.winner(this);
    if (winner == usingChar) {
      return 99;// I win.
    } else if (winner != ' ') {
      return -99; // Enemy win.
    } else if (Judge.finished(this) ) {
      return 0;// Draw.
    }
    char[][] c = ref();
    int value = 0;
    // Lines still open for us.
    for (int i = 0; i < c.length; ++i) {
      boolean flag = true;
      for (int j = 0; j < c[i].length; ++j) {
        if ( (c[i][j] != ' ') && (c[i][j] != usingChar) ) {
          flag = false;
          break;
        }
      }
      if (flag) ++value;
    }
    // Lines still open for the enemy.
    for (int i = 0; i < c.length; ++i) {
      boolean flag = true;
      for (int j = 0; j < c[i].length; ++j) {
        // Fully blank lines pass both loops, so their +1 and -1 cancel.
        if ( (c[i][j] == usingChar) ) {
          flag = false;
          break;
        }
      }
      if (flag) --value;
    }
    return value;
  }

  public SymTic getMaxChild() {
    return maxChild;
  }

  public Position getPosition() {
    return pos;
  }

  /**
   * Records the cell before delegating, so getPosition() reports the move that made this copy.
   */
  public void put(int i, int j, char c) throws TicException {
    this.pos = new Position(i, j);
    super.put(i, j, c);
  }
}

// end of SymTic.java
