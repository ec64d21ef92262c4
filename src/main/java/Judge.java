/*
 * Referee watcher. Each time it is shown the board, it looks for a completed line or a full board.
 * It then tells every registered player whether it won, lost or drew; in any other case it does
 * nothing.
 */
import java.util.Vector;

public class Judge implements Watcher {
  private Vector players = new Vector(3);

  public void addPlayer(Player p) {
    players.addElement(p);
  }

  /**
   * True when no cell is blank, even if a line is also complete, so callers test for a winner
   * first.
   */
  public static boolean finished(Tic t) {
    for (int i = 0; i < t.getSize(); ++i) {
      for (int j = 0; j < t.getSize(); ++j) {
        if (t.ref(i, j) == ' ') return false;
      }
    }
    return true;
  }
  public void watch(Tic t) {
    Player winner = null;
    char winChar = winner(t);
    for (int i = 0; i < players.size(); ++i) {
      Player p = (Player)players.elementAt(i);
      if (winChar == p.getUsingChar() ) {
        winner = p;
        break;
      }
    }
    // Test if draw.
    if ( (winner == null) && finished(t) ) {
      for (int i = 0; i < players.size(); ++i) {
        ((Player)players.elementAt(i)).draw();
      }
      return;
    }
    // Someone win!
    if (winner != null) {
      for (int i = 0; i < players.size(); ++i) {
        Player p = (Player)players.elementAt(i);
        if ( p == winner ) {
          p.win();
        } else p.lose();
      }
      return;
    }
  }

  /**
   * Scans the lines from Tic.ref() and returns the mark of the first line whose cells are all
   * equal and non-blank, or ' ' if there is none.
   */
  public static char winner(Tic t) {
    char[][] c = t.ref();
    for (int i = 0; i < c.length; ++i) {
      boolean flag = true;
      for (int j = 0; j < c[i].length - 1; ++j) {
        if ( (c[i][j] == ' ') || (c[i][j] != c[i][j + 1]) ) {
          flag = false;
          break;
        }
      }
      if (flag) return c[i][0];
    }
    return ' ';
  }
}

// end of Judge.java
