/*
 * Sends analytics through FirebaseAnalytics. Numeric user-property ids become property names,
 * events go out under their wire names, and a screen view is logged only when the screen id
 * changes.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsLogger implements AnalyticsLogger {

  private final FirebaseAnalytics firebaseAnalytics;
  /**
   * Starts at 0, so a first logScreenView call with id 0 is skipped.
   */
  private int lastScreenId;

  public FirebaseAnalyticsLogger(Context context, FirebaseAnalytics firebaseAnalytics) {
    this.firebaseAnalytics = firebaseAnalytics;
    // At construction, records the device's "firebase.test.lab" system setting as the fb_test
    // property.
    setUserProperty(1, Settings.System.getString(context.getContentResolver(), "firebase.test.lab"));
  }

  @Override
  public final void setUserProperty(int userProperty, String value) {
    String propertyName;
    switch (userProperty) {
      case 3:
        propertyName = "num_docs_to_file";
        break;
      case 2:
        propertyName = "auto_import_enabled";
        break;
      case 4:
        propertyName = "save_copy_to_drive_enabled";
        break;
      case 1:
        propertyName = "fb_test";
        break;
      // Any id other than 1 to 4, such as 0 or 5, maps to mobile_data_backup_enabled.
      default:
        propertyName = "mobile_data_backup_enabled";
        break;
    }
    AnalyticsClient client = firebaseAnalytics.a;
    // The property is set through a task queued on the instance's client field a.
    client.execute(new SetUserPropertyTask(client, propertyName, value));
  }

  @Override
  public final void logEvent(AnalyticsEvent event) {
    firebaseAnalytics.logEvent(event.eventName, null);
  }

  @Override
  public final void logScreenView(int screenId, String screenClass) {
    // Drops consecutive repeats: the ids 2, 2, 3, 2 log three screen_view events.
    if (lastScreenId != screenId) {
      lastScreenId = screenId;
      Bundle bundle = new Bundle();
      bundle.putString("screen_name", ScreenNames.screenName(screenId));
      bundle.putString("screen_class", screenClass);
      firebaseAnalytics.logEvent("screen_view", bundle);
    }
  }

  @Override
  public final void logEventParams(AnalyticsEvent event, StackDetailAdapterFactory params) {
    // params.store must hold a Bundle for this cast.
    firebaseAnalytics.logEvent(event.eventName, (Bundle) params.store);
  }
}
