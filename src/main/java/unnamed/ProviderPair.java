/*
 * Pairs a ConfigSource built from a ProviderWrapper with a RequestSettings value; both are fixed
 * at construction.
 */
package unnamed;

public final class ProviderPair implements ConfigSource {
    public final RequestSettings config;
    public final ConfigSource provider;

    public ProviderPair(ProviderWrapper bindingsProvider, RequestSettings config) {
        this.provider = bindingsProvider;
        this.config = config;
    }
}
