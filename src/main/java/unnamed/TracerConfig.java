package unnamed;

/** The tracing configuration a context tracer is created with: whether its sections are recorded. */
public final class TracerConfig {
  public final boolean enabled;

  public TracerConfig(boolean enabled) {
    this.enabled = enabled;
  }
}
