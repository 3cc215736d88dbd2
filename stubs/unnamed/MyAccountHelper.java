// Stands in for the OneGoogle "My Account" launcher (Play services account management), not in this build.
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/** Opens the Google Account management page for an account; here the web page in a browser. */
public final class MyAccountHelper {
  private static final String TAG = "MyAccountHelper";
  private static final String MY_ACCOUNT_URL = "https://myaccount.google.com/";

  private MyAccountHelper() {}

  /** handler and account say whose page to show; without Play services every account gets the web page. */
  public static void openMyAccount(Activity activity, Object handler, Object account) {
    if (activity == null) {
      Log.w(TAG, "No activity to open My Account from");
      return;
    }
    try {
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MY_ACCOUNT_URL)));
    } catch (ActivityNotFoundException e) {
      Log.w(TAG, "No browser to open My Account", e);
    }
  }
}
