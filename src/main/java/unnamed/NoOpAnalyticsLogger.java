/*
 * Analytics logger that discards every call. AnalyticsLoggerProvider returns it when no real
 * logger is bound.
 */
package unnamed;

public final class NoOpAnalyticsLogger implements AnalyticsLogger {


  @Override
  public final void setUserProperty(int userProperty, String value) {}

  @Override
  public final void logEvent(AnalyticsEvent params) {}

  @Override
  public final void logEventParams(AnalyticsEvent params, StackDetailAdapterFactory params2) {}

  @Override
  public final void logScreenView(int screenId, String params) {}
}
