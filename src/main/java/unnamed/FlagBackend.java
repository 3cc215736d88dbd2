package unnamed;

/** Where flag values are read from; a FlagConfig has a primary and a fallback one. */
public interface FlagBackend {
}
