package unnamed;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

/**
 * The base of the settings screens: a PreferenceFragmentCompat whose screen is built in
 * onBindPreferences() (or onCreatePreferences()), with its PreferenceManager at hand as
 * preferenceManager (also screenBuilder) from then on.
 */
public abstract class PreferenceHost extends PreferenceFragmentCompat {
  public PreferenceManager preferenceManager;
  public PreferenceManager screenBuilder;

  @Override
  public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    preferenceManager = getPreferenceManager();
    screenBuilder = preferenceManager;
    onBindPreferences();
  }

  /** Builds the screen; by default through onCreatePreferences(). */
  public void onBindPreferences() {
    onCreatePreferences();
  }

  /** Builds the screen when onBindPreferences() is not overridden. */
  public void onCreatePreferences() {}
}
