/**
 * Anything told of the board after each move.
 */
public interface Watcher {
  public abstract void watch( Tic t );
}

// end of Watcher.java
