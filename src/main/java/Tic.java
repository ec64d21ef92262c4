/**
 * Square board of chars, 3 by default, with every cell blank (' ') when built by Tic(size). put()
 * marks only a blank cell and throws TicException on a marked one; an out-of-range index is
 * printed and the board stays unchanged. ref() flattens the board into 2*size+2 lines (columns,
 * then rows, then the two diagonals), so winner checks and scoring can scan every line the same
 * way. ref(i, j) returns ' ' outside the board. The no-argument constructor leaves tic
 * unallocated, for subclasses that fill it themselves.
 */
public class Tic {
  protected int size = 3;
  protected char[][] tic;

  public Tic() {}
  public Tic(int size) {
    this.size = size;
    tic = new char[size][size];
    for (int i = 0; i < size; ++i) {
      for (int j = 0; j < size; ++j) {
        tic[i][j] = ' ';
      }
    }
  }
  public int getSize() {
    return size;
  }
  public void put(int i, int j, char c) throws TicException {
    try {
      if (tic[i][j] != ' ') throw new TicException();
      tic[i][j] = c;
    } catch (ArrayIndexOutOfBoundsException e) {
      System.out.println(i + " " + j);
      e.printStackTrace();
    }
  }
  public void put(Position p, char c) throws TicException {
    put(p.row, p.col, c);
  }
  // Return every line of the board: 0..size-1 are columns, size..size*2-1 are rows,
  // size*2 is the main diagonal and size*2+1 the anti-diagonal.
  public char[][] ref() {
    try {
      char[][] c = new char[size * 2 + 2][size];
      for (int i = 0; i < size; ++i) {
        for (int j = 0; j < size; ++j) {
          c[i][j] = tic[j][i];
        }
      }
      for (int i = 0; i < size; ++i) {
        for (int j = 0; j < size; ++j) {
          c[size + i][j] = tic[i][j];
        }
      }
      for (int i = 0; i < size; ++i) {
        c[size * 2][i] = tic[i][i];
      }
      for (int i = 0; i < size; ++i) {
        c[size * 2 + 1][i] = tic[i][size - 1 - i];
      }
      return c;
    } catch (ArrayIndexOutOfBoundsException e) {
      e.printStackTrace();
      return new char[][] {
          {
          ' '}
      };
    }
  }
  public char ref(int i, int j) {
    try {
      return tic[i][j];
    } catch (ArrayIndexOutOfBoundsException e) {
      e.printStackTrace();
      return ' ';
    }
  }
} // end of Tic.java
