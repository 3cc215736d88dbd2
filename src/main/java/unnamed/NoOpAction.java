/*
 * Event with no data; ClickListener sends it when the mode is unchanged.
 */
package unnamed;

public final class NoOpAction implements Event {
}
