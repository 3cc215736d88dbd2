package unnamed;

/**
 * Where DeleteDocumentsPeer's (ProviderSource, OptionalValue, Executor, ValueMapper) constructor
 * takes its values from. The peer only keeps it; nothing is read from it.
 */
public interface ProviderSource {
}
