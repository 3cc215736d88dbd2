/*
 * Switches the controller's preference on and off around a saved toggle: onSuccess disables it,
 * while onFailure and onResult enable it again. Every callback skips the update when the
 * controller holds no preference.
 */
package unnamed;

import androidx.preference.Preference;

public class PreferenceToggleCallback implements UpdateCallback<Boolean, Void> {

    final UploadPreferenceController preferenceController;

    @Override
    public final void onFailure(Object result, Throwable throwable) {
        Boolean checked = (Boolean)result;
        Preference preference = preferenceController.preference;
        if (preference != null) {
            preference.setEnabled(true);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Boolean checked = (Boolean)result;
        Preference preference = preferenceController.preference;
        if (preference != null) {
            preference.setEnabled(false);
        }
    }
    @Override
    public final void onResult(Object savedValue, Object result) {
        Boolean checked = (Boolean)savedValue;
        Void result_ = (Void)result;
        Preference preference = preferenceController.preference;
        if (preference != null) {
            preference.setEnabled(true);
        }
    }
    public PreferenceToggleCallback(UploadPreferenceController controller, byte[] bytes) {
        preferenceController = controller;
    }
}
