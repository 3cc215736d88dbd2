package unnamed;

/**
 * The item an event is logged for (DriveFutureChain mode 1) or a tracing helper is made from
 * (MultiTypeProvider kind 11).
 */
public interface DocumentSource {
}
