/**
 * Event object that carries the source of a clock tick.
 */
public class Clock {
  private Object source;

  public Clock(Object source) {
    this.source = source;
  }
  public Object getSource() {
    return source;
  }
}

// end of Clock.java
