package unnamed;

/**
 * Something a camera configuration is read from: a provider of settings (ProviderWrapper) or
 * settings paired with the provider that made them (ProviderPair).
 */
public interface ConfigSource {}
