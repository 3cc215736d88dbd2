package unnamed;

/** Provides the single account source (AccountSources.source) whose accounts are read. */
public interface Mapper extends Provider<ConfigService> {
}
