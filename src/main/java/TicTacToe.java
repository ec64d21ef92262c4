/*
 * Launcher window. Radio groups pick the board size (3 to 5), who moves first and the search depth
 * (1 to 5), and Play sets up one game. play() creates the shared ViewTic board, a TicFrame for the
 * human, an Enemy and a Judge, registers them with each other and starts the game. After that,
 * clicks on the TicFrame drive the moves.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class TicTacToe extends Frame implements ActionListener {
  private static final String TITLE = "Tic-Tac-Toe";
  private static final String AUTHOR = "SampleAuthor";
  private static final String VERSION = "\u03B1";

  private TicFrame f_tic;
  private CheckboxGroup cbg_size, cbg_depth, cbg_first;
  private Checkbox cb_comFirst;
  private Button b_play;

  public TicTacToe() {
    super(TITLE);

    setLayout(new GridLayout(0, 1) );
    setBackground( Color.lightGray );
    addWindowListener( new WindowAdapter() {
      // Response window event.
      public void windowClosing( WindowEvent event ) {
        dispose();
        // Closing this window ends the program, while closing a game window only disposes it.
        System.exit(0);
      } // end of windowClosing
    } // end of WindowAdapter
      );

    Panel pa_size = new Panel();
    pa_size.add(new Label("Size"));
    cbg_size = new CheckboxGroup();
    pa_size.add(new Checkbox("3", cbg_size, true) );
    pa_size.add(new Checkbox("4", cbg_size, false) );
    pa_size.add(new Checkbox("5", cbg_size, false) );
    add(pa_size);

    Panel pa_first = new Panel();
    cbg_first = new CheckboxGroup();
    cb_comFirst = new Checkbox("Com first", cbg_first, false);
    pa_first.add(new Checkbox("You first", cbg_first, true) );
    pa_first.add(cb_comFirst);
    add(pa_first);

    Panel pa_depth = new Panel();
    pa_depth.add(new Label("Depth") );
    cbg_depth = new CheckboxGroup();
    pa_depth.add(new Checkbox("1", cbg_depth, true) );
    pa_depth.add(new Checkbox("2", cbg_depth, false) );
    pa_depth.add(new Checkbox("3", cbg_depth, false) );
    pa_depth.add(new Checkbox("4", cbg_depth, false) );
    pa_depth.add(new Checkbox("5", cbg_depth, false) );
    add(pa_depth);

    Panel pa_play = new Panel();
    b_play = new Button("Play");
    b_play.addActionListener(this);
    pa_play.add(b_play);
    add(pa_play);
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == b_play) {
      play();
    }
  }
  public static void main(String[] args) {
    Window f = new TicTacToe();
    f.pack();
    f.show();
  }

  private void play() {
    try {
      // Only one game window at a time: Play does nothing while the previous one is still showing.
      if ( (f_tic != null) && (f_tic.isShowing() ) ) {
        return;
      }
      // The checkbox labels are digits, so parsing the selected label gives the number directly.
      int size = Integer.parseInt(cbg_size.getSelectedCheckbox().getLabel() );
      int depth = Integer.parseInt(cbg_depth.getSelectedCheckbox().getLabel() );
      int first = 0;
      // first is an index into ViewTic's player list, and 1 is the Enemy, which is added second.
      if (cbg_first.getSelectedCheckbox() == cb_comFirst) {
        first = 1;
      }

      ViewTic vt = new ViewTic(size, first);
      f_tic = new TicFrame(size, this);
      f_tic.pack();
      f_tic.show();
      // Registration order sets the turns: the human is player 0 and the Enemy is player 1, and
      // each player also becomes a watcher.
      f_tic.addClockListener(vt);
      vt.addPlayer(f_tic);

      Enemy e = new Enemy(depth);
      vt.addPlayer(e);

      Judge j = new Judge();
      j.addPlayer(f_tic);
      j.addPlayer(e);
      // The Judge is added last, so it is shown each board after both players.
      vt.addWatcher(j);

      // With Com first the Enemy moves now; otherwise nothing happens until the first click.
      vt.gameStart();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}

// end of TicTacToe.java
