package unnamed;

/**
 * Handles one class of events sent through the EventBus. A handler returns a result when it took
 * the event (the bus then stops) and null to let it go on to the next subscriber. Implementers
 * override one of the two names.
 */
public interface EventHandler {
  default HandlerResult handle(Event event) {
    return onEvent(event);
  }

  default HandlerResult onEvent(Event event) {
    return handle(event);
  }
}
