/**
 * Checked exception that Tic.put throws when the target cell is already marked.
 */
public class TicException extends Exception {
  public TicException() {
    super();
  }
  public TicException(String s) {
    super(s);
  }
}

// end of TicException.java
