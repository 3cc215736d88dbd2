/*
 * Supplies the optional bound analytics logger and falls back to a do-nothing logger when none is
 * bound.
 */
package unnamed;

public final class AnalyticsLoggerProvider implements Provider<AnalyticsLogger> {
  private final DelegateProvider<OptionalValue<AnalyticsLogger>> componentProvider;

  public AnalyticsLoggerProvider(
      DelegateProvider<OptionalValue<AnalyticsLogger>> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public final AnalyticsLogger get() {
    // A new NoOpAnalyticsLogger is built on every call, even when the optional holds a logger.
    return lookupLogger(((OptionalProvider) componentProvider).getOptional(), new NoOpAnalyticsLogger());
  }

  public static AnalyticsLogger lookupLogger(
          OptionalValue<AnalyticsLogger> android,
          NoOpAnalyticsLogger fallback) {
    // Returns the wrapped logger when present, otherwise the fallback.
    return android.or(fallback);
  }
}
