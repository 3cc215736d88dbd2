/*
 * Mirrors the stored biometric flag onto the controller's switch: a value sets the checked state,
 * enables the switch and then runs updatePreference again, while failure or completion disables
 * it. Every method does nothing while switchPreference is null.
 */
package unnamed;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

class BiometricSettingCallback implements SubscriptionListener<Boolean> {
    final BiometricPreferenceController controller;

    public BiometricSettingCallback(BiometricPreferenceController biometricPreferenceController) {
        this.controller = biometricPreferenceController;
    }

    @Override
    public final void onSuccess(Boolean enabled) {
        TwoStatePreference switchPreference = this.controller.switchPreference;
        if (switchPreference != null) {
            switchPreference.setChecked(enabled);
            this.controller.switchPreference.setEnabled(true);
            // Runs after enabling, so a device that cannot use biometrics has the switch disabled
            // again and the summary updated.
            this.controller.updatePreference();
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
        if (preference != null) {
            // After the stream completes no more values arrive, so the switch stays disabled.
            preference.setEnabled(false);
        }
    }
}
