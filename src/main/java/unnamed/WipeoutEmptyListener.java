package unnamed;

/**
 * Event sent after a wipeout has completed successfully.
 */
public final class WipeoutEmptyListener implements Event {
}
