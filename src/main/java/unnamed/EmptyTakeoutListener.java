/*
 * Declares no members of its own; it only adds an Event type.
 */
package unnamed;

public final class EmptyTakeoutListener implements Event {
}
