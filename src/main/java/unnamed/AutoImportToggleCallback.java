/*
 * Handles the storage-permission result for the settings switch. If permission is granted,
 * auto-import is switched on through setAutoImport; if it is denied, the switch is unchecked
 * without saving anything. Either way the switch is enabled again, undoing the disable that
 * PreferenceChangeDispatcher applies before launching the request.
 */
package unnamed;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

public final class AutoImportToggleCallback implements PermissionCallback {
    public final AutoImportPreferenceController controller;

    public AutoImportToggleCallback(AutoImportPreferenceController autoImportPreferenceController) {
        this.controller = autoImportPreferenceController;
    }

    @Override
    public final void onValueChanged(Object isGranted) {
        AutoImportPreferenceController autoImportPreferenceController = this.controller;
        // The result must be a Boolean, as the cast throws for any other type.
        if (((Boolean) isGranted).booleanValue()) {
            autoImportPreferenceController.setAutoImport(true);
        } else {
            TwoStatePreference switchPreference = autoImportPreferenceController.switchPreference;
            // Asserts that the switch exists; createPreference builds it before registering this
            // callback.
            NullChecks.checkNotNull(switchPreference);
            switchPreference.setChecked(false);
        }
        Preference preference = autoImportPreferenceController.switchPreference;
        NullChecks.checkNotNull(preference);
        // Re-enables the switch on both branches, so a denied request does not leave it stuck
        // disabled.
        preference.setEnabled(true);
    }
}
