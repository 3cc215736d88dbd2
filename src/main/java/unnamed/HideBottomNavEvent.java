package unnamed;

/** Asks the home screen to hide its bottom navigation bar (e.g. while a full-screen child shows). */
public final class HideBottomNavEvent implements Event {
  @Override
  public boolean equals(Object other) {
    return other instanceof HideBottomNavEvent;
  }

  @Override
  public int hashCode() {
    return HideBottomNavEvent.class.hashCode();
  }

  @Override
  public String toString() {
    return "HideBottomNavEvent{}";
  }
}
