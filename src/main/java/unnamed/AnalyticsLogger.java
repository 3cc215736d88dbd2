/*
 * Contract for recording analytics: user properties by numeric id, plain or parameterised events,
 * and screen views.
 */
package unnamed;

public interface AnalyticsLogger {

  void setUserProperty(int userProperty, String value);

  void logEvent(AnalyticsEvent eventName);

  void logEventParams(AnalyticsEvent eventName, StackDetailAdapterFactory params);

  void logScreenView(int screenId, String currentClassName);
}
