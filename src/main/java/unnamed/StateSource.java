package unnamed;

/** A source of a camera's state snapshots. */
public interface StateSource {}
