/*
 * Mirrors the stored auto-import status onto the controller's switch: a delivered value sets the
 * checked state and enables the switch, while failure or completion of the stream disables it.
 * Every method does nothing while switchPreference is null, so values that arrive before
 * createPreference are dropped.
 */
package unnamed;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

class AutoImportSettingCallback implements SubscriptionListener<AutoImportSettings> {
    final AutoImportPreferenceController controller;

    public AutoImportSettingCallback(AutoImportPreferenceController autoImportPreferenceController) {
        this.controller = autoImportPreferenceController;
    }

    @Override
    public final void onSuccess(AutoImportSettings autoSettings) {
        TwoStatePreference switchPreference = this.controller.switchPreference;
        if (switchPreference != null) {
            // Enabling comes after setting the checked state, so the user only gets a working
            // switch once it shows the stored value.
            switchPreference.setChecked(autoSettings.enabled);
            this.controller.switchPreference.setEnabled(true);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        Preference preference = this.controller.switchPreference;
        if (preference != null) {
            preference.setEnabled(false);
        }
    }

    @Override
    public final void onComplete() {
        Preference preference = this.controller.switchPreference;
        // Once the stream completes, the switch stays disabled, because no more updates will
        // arrive.
        if (preference != null) {
            preference.setEnabled(false);
        }
    }
}
