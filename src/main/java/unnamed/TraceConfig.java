package unnamed;

public final class TraceConfig {
  public volatile float samplingRate = 0.0F;
}
