package unnamed;

/**
 * The scope a fragment's event subscriptions are reached in. The EventBus finds a view's fragment
 * (and its parents and activity) from the view itself, so there is one scope for the whole app and
 * attaching it to a container changes nothing.
 */
public final class EventScope {
  private static final EventScope INSTANCE = new EventScope();

  private EventScope() {}

  /** The scope events are delivered in on this thread. */
  public static EventScope current() {
    return INSTANCE;
  }
}
