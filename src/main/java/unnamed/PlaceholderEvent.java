/*
 * An empty event type with no state or behavior of its own.
 */
package unnamed;

public final class PlaceholderEvent implements Event {
}
