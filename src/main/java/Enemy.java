/**
 * Computer player that marks 'x'. put() copies the board last passed to watch() and runs a SymTic
 * minimax search of the configured depth. It returns the cell of the best child, or (-1, -1) once
 * win, lose or draw has been called.
 */
public class Enemy implements Player {
  private Tic tic;
  private boolean finished = false;
  private int depth = 1;

  public Enemy(int depth) {
    this.depth = depth;
  }

  public void draw() {
    finished = true;
  }
  public char getUsingChar() {
    return 'x';
  }
  public void lose() {
    finished = true;
  }
  public Position put() {
    if (finished) {
      return new Position(-1, -1);
    }
    SymTic st = new SymTic(tic, getUsingChar() );
    st.evaluate( depth, SymTic.MAX, 999 );
    return st.getMaxChild().getPosition();
  }
  public void watch(Tic t) {
    tic = t;
  }
  public void win() {
    finished = true;
  }
}

// end of Enemy.java
