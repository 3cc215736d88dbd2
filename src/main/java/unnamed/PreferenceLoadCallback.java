/*
 * Applies a loaded DriveSaveState to the controller's toggle: success sets the checked state and
 * enables it, while failure or cancellation disables it. Each path does nothing while the
 * controller holds no preference.
 */
package unnamed;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

public class PreferenceLoadCallback implements FutureCallback2<DriveSaveState> {
    final UploadPreferenceController preferenceController;
    @Override
    public final void onCancel() {
        Preference preference = preferenceController.preference;
        if (preference != null) {
            preference.setEnabled(false);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Preference preference = preferenceController.preference;
        if (preference != null) {
            preference.setEnabled(false);
        }
    }
    @Override
    public final void onSuccess(Object result) {
        DriveSaveState state = (DriveSaveState)result;
        TwoStatePreference toggle = preferenceController.preference;
        if (toggle != null) {
            toggle.setChecked(state.enabled);
            // Enabled only after the loaded value is applied, so the toggle becomes usable only
            // once it shows that value.
            preferenceController.preference.setEnabled(true);
        }
    }
    public PreferenceLoadCallback(UploadPreferenceController controller, byte[] bytes) {
        preferenceController = controller;
    }
}
