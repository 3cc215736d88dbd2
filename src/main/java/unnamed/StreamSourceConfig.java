package unnamed;

/** The configuration a stream source is created with. */
public final class StreamSourceConfig {
}
