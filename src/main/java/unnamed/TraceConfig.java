package unnamed;

public final class TraceConfig {
  public static final int DEFAULT = 0; // the default trace level; SwitchingFactory kind 4 reads it
  public volatile float samplingRate = 0.0F;
}
