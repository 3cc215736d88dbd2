/*
 * Receives the outcome of AutoImportPreferenceController.setAutoImport and reacts by changing
 * whether the settings switch is enabled: onFailure and onResult enable it, onSuccess disables it.
 * Every method does nothing while switchPreference is null.
 */
package unnamed;

import androidx.preference.Preference;

class AutoImportStatusCallback implements SaveCallback<Boolean, Void> {
    final AutoImportPreferenceController controller;

    public AutoImportStatusCallback(AutoImportPreferenceController autoImportPreferenceController) {
        this.controller = autoImportPreferenceController;
    }

    @Override
    public final void onFailure(Boolean enabled, Throwable th) {
        // A failed save re-enables the switch, so the user can try again.
        Preference preference = this.controller.switchPreference;
        if (preference != null) {
            preference.setEnabled(true);
        }
    }

    @Override
    public final void onSuccess(Boolean enabled) {
        // Disables the switch when onSuccess is called.
        Preference preference = this.controller.switchPreference;
        if (preference != null) {
            preference.setEnabled(false);
        }
    }

    @Override
    public final void onResult(Boolean enabled, Void result) {
        // The final result re-enables the switch whatever value was saved.
        Preference preference = this.controller.switchPreference;
        if (preference != null) {
            preference.setEnabled(true);
        }
    }
}
