package unnamed;

import androidx.preference.Preference;

/**
 * Told a preference's new value. Tracer.wrap turns one into a Preference.OnPreferenceChangeListener
 * that runs it in a trace span and always accepts the change.
 */
public interface PreferenceChangeHandler {
  void onPreferenceChange(Preference preference, Object newValue);
}
