package unnamed;

/**
 * Handles one class of events sent through the EventBus. A handler returns a result when it took
 * the event (the bus then stops) and null to let it go on to the next subscriber. A lambda can be
 * one.
 */
@FunctionalInterface
public interface EventHandler {
  HandlerResult handle(Event event);

  default HandlerResult onEvent(Event event) {
    return handle(event);
  }
}
