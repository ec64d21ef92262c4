/*
 * Drives the turns on the shared board. Each clock tick runs one round of moves over the players
 * in order. The board is shown to every watcher before each move and again after the round.
 */
import java.util.Vector;

// The shared board; it runs the turns and notifies the watchers.
public class ViewTic extends Tic implements ClockListener {
  private Vector players = new Vector(3);
  private Vector watchers = new Vector(3);
  private int first = 0;
  private boolean isActive = false;

  public ViewTic(int size, int first) {
    super(size);
    this.first = first;
  }
  public void addPlayer(Player p) {
    players.addElement(p);
    addWatcher(p);
  }
  public void addWatcher(Watcher w) {
    watchers.addElement(w);
  }
  public void gameStart() {
    isActive = true;
    if (first != 0) notifyPlayers(first);
  }
  public void nextClock(Clock c) {
    if (!isActive) return;
    notifyPlayers(0);
  }
  private void notifyPlayers(int i) {
    // Asks the player at index i and each later one for a move: a tick starts at 0, so the human
    // and then the Enemy move, while gameStart with first 1 lets only the Enemy move.
    for (; i < players.size(); ++i) {
      notifyWatchers();
      Player p = (Player)players.elementAt(i);
      try {
        Position temp = p.put();
        // Negative coordinates mean there is nothing to play, which Enemy returns after the game
        // ends.
        if ( (temp.row >= 0) && (temp.col >= 0) ) {
          put(temp, p.getUsingChar() );
        }
      } catch (TicException e) {
        // An illegal move ends the round early, but the final notifyWatchers still runs.
        e.printStackTrace();
        break;
      }
    }
    notifyWatchers();
  }
  private void notifyWatchers() {
    for (int i = 0; i < watchers.size(); ++i) {
      ( (Watcher)watchers.elementAt(i) ).watch(this);
    }
  }
}

// end of ViewTic.java
