/*
 * Window for the human player. A grid of buttons mirrors the board. A click on a blank button
 * stores that cell and sends a clock tick to the listeners, which then ask put() for the stored
 * cell. The player marks 'o', and win, lose or draw freezes input and shows the result in the
 * message field.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

public class TicFrame extends Frame implements ActionListener, Player {
  private static final String TITLE = "Play Tic-Tac-Toe";
  private int size = 3;
  private Button[][] b_tic;
  /**
   * Cell of the last valid click; it is null until the first click.
   */
  private Position pos;
  private Frame parent;
  private TextField message;
  /**
   * Receives a Clock from this frame after each valid click, in the order the listeners were
   * added.
   */
  private Vector clockListeners = new Vector(2);
  /**
   * Set by win, lose or draw; once it is set, clicks are ignored.
   */
  private boolean finished = false;

  public TicFrame(int size, Frame parent) {
    super(TITLE);
    this.size = size;
    this.parent = parent;

    Panel top = new Panel();
    setBackground( Color.lightGray );
    addWindowListener( new WindowAdapter() {
      // Response window event.
      public void windowClosing( WindowEvent event ) {
        dispose();
      } // end of windowClosing
    } // end of WindowAdapter
      );

    message = new TextField("Play Tic-Tac-Toe.", 30);
    message.setEditable(false);
    top.add(message);
    add(top, BorderLayout.NORTH);

    Panel bottom = new Panel();

    Panel allButtons = new Panel();
    b_tic = new Button[size][size];
    allButtons.setLayout(new GridLayout(size, size));
    for (int i = 0; i < size; ++i) {
      for (int j = 0; j < size; ++j) {
        b_tic[i][j] = new Button(" ");
        b_tic[i][j].addActionListener(this);
        allButtons.add(b_tic[i][j]);
      }
    }
    bottom.add(allButtons);

    add(bottom, BorderLayout.SOUTH);
  }
  public void actionPerformed(ActionEvent e) {
    if (finished) return;
    message.setText("Your turn.");
    for (int i = 0; i < size; ++i) {
      for (int j = 0; j < size; ++j) {
        if (e.getSource() == b_tic[i][j]) {
          // A blank label means an empty cell, because watch() copies each cell char, with ' ' for
          // blank, onto the labels.
          if (b_tic[i][j].getLabel().equals(" ")) {
            pos = new Position(i, j);
          } else {
            message.setText("You can't put there.");
            return;
          }
          // Listeners are told only after pos is set, so a listener that calls put() sees this
          // click.
          for (int k = 0; k < clockListeners.size(); ++k) {
            ( (ClockListener)clockListeners.elementAt(k) ).nextClock(new Clock(this) );
          }
          return;
        } // end if
      } // end for j
    } // end for i
  } // end of actionPerformed
  public void addClockListener(ClockListener c) {
    clockListeners.addElement(c);
  }
  public void draw() {
    finished = true;
    message.setText("Draw game.");
  }
  public char getUsingChar() {
    return 'o';
  }
  public void lose() {
    finished = true;
    message.setText("You lost!");
  }
  public Position put() {
    return pos;
  }
  /**
   * Relabels every button from the board, which is how the moves of both players appear.
   */
  public void watch(Tic t) {
    for (int i = 0; i < size; ++i) {
      for (int j = 0; j < size; ++j) {
        b_tic[i][j].setLabel(String.valueOf(t.ref(i, j) ) );
      }
    }
  }
  public void win() {
    finished = true;
    message.setText("You won!");
  }
}

// end of TicFrame.java
