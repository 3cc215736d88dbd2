/*
 * An event type that holds no data and adds no members of its own.
 */
package unnamed;

public final class DefaultEvent implements Event {
}
