/*
 * Event posted when a speed dial row is clicked, carrying the chosen item id.
 */
package unnamed;

/** A speed dial item was selected. */
public final class SpeedDialItemSelectedEvent extends SpeedDialItemEvent {

  private final SpeedDialItemId itemId;

  public SpeedDialItemSelectedEvent(SpeedDialItemId itemId) {
    this.itemId = itemId;
  }

  @Override
  public SpeedDialItemId itemId() {
    return itemId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SpeedDialItemEvent with an equal id, not only this class.
    if (o instanceof SpeedDialItemEvent) {
      SpeedDialItemEvent that = (SpeedDialItemEvent) o;
      return itemId.equals(that.itemId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Depends on itemId alone, matching equals.
    return 1000003 ^ itemId.hashCode();
  }

  @Override
  public String toString() {
    return "SpeedDialItemSelectedEvent{itemId=" + itemId.toString() + "}";
  }
}
