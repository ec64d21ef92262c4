/**
 * A watcher that also supplies moves and its mark, and receives the game's outcome.
 */
public interface Player extends Watcher {
  public abstract void draw();
  public abstract char getUsingChar();
  public abstract void lose();
  public abstract Position put();
  public abstract void win();
}

// end of Player.java
