package unnamed;

/**
 * Marks a class generated for the component graph. Such markers are also sent as events (the
 * activity subscribes to AuthRecoveryComponent to open the recovery screen), so they are Events.
 */
public interface GeneratedModule extends Event {}
