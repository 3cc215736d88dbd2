package unnamed;

/** Holds information for when a speed dial item is clicked. */
public abstract class SpeedDialItemEvent implements Event {

  public abstract SpeedDialItemId itemId();
}
