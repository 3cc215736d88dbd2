/*
 * An event with no fields; equals is not overridden, so instances compare by identity.
 */
package unnamed;

public final class UnitEvent implements Event {
}
