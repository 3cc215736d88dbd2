/*
 * Marker event with no data; handlers can tell it apart only by type.
 */
package unnamed;

public final class DismissEvent implements Event {
}
