/**
 * A cell on the board, given by its row and column.
 */
public class Position {
  /**
   * Fields are public and writable; (-1, -1) is what Enemy returns once the game is over.
   */
  public int row;
  public int col;

  public Position(int row, int col) {
    this.row = row;
    this.col = col;
  }
}

// end of Position.java
