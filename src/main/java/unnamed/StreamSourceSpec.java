package unnamed;

/** The description of a stream source that a function is bound to. */
public final class StreamSourceSpec {
}
