/**
 * Receives one tick each time the human commits a move.
 */
public interface ClockListener {
  public abstract void nextClock( Clock e );
}

// end of ClockListener.java
