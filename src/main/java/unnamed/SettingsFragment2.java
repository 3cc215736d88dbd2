/*
 * Loads the preference screen, and when the list preference under key 2132082910 has no stored
 * value, seeds it with AccessibilityUtils' locale hint; ListPreference.setValue also persists that
 * value.
 */
package unnamed;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

public final class SettingsFragment2 extends PreferenceFragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(2132279300);
        if (PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()).getString(getString(2132082910), null) == null) {
            ((ListPreference) findPreference(getString(2132082910))).setValue(AccessibilityUtils.getLocaleHint(getActivity()));
        }
    }
}
