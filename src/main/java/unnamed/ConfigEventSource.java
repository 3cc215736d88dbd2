package unnamed;

/** The configuration events of one ConfigReader (WrapperHelper.createEventSource()). */
public final class ConfigEventSource {
  public final ConfigReader reader;

  public ConfigEventSource(ConfigReader reader) {
    this.reader = reader;
  }
}
