package unnamed;

import androidx.fragment.app.Fragment;

import android.content.Context;

import androidx.preference.Preference;

/**
 * A Settings item in the system.
 */
public interface SettingsItem {
  /**
   * Creates the preference for this settings item within the given host fragment.
   */
  Preference createPreference(Context context, Fragment hostFragment);

  /**
   * Implementations may return null when they have no target.
   */
  FutureCallback getSettingsTarget();

  void onStart();

  /** Brings the item up to date each time its screen is shown again. */
  void refresh();
}
