package unnamed;

/** A binding that has to run its one-time setup before the values that depend on it are made. */
public interface Initializer {
  /** Runs the setup on the first call; later calls return at once. */
  void ensureInitialized();
}
