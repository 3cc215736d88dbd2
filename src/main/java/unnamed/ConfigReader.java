package unnamed;

/** Reads the camera configuration of one source (DependencyFactory2 kind 12). */
public final class ConfigReader {
  public final ConfigSource source;

  public ConfigReader(ConfigSource source) {
    this.source = source;
  }
}
