/**
 * Pairs a move source with board updates.
 */
public interface TicPlayer {
  public abstract Position put();
  public abstract void watch( Tic t );
}

// end of TicPlayer.java
