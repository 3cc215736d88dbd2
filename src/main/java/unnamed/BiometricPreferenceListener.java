/*
 * One handler class that serves four behaviours chosen by variant: 0 opens the biometric enrolment
 * screen, 1 saves the biometric flag, 2 saves the drive setting, and any other value saves
 * uploads-enabled. target holds either a BiometricPreferenceController or an
 * UploadPreferenceController and is cast for each variant, so a variant has to be paired with the
 * constructor for the matching controller. The save variants pass the new value and the save
 * future to FuturesMixin.attach together with the controller's callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.preference.Preference;

public final class BiometricPreferenceListener implements PreferenceChangeHandler {
    private final int variant;
    public final Object target;

    public BiometricPreferenceListener(BiometricPreferenceController biometricPreferenceController, int i) {
        this.variant = i;
        this.target = biometricPreferenceController;
    }

    public BiometricPreferenceListener(UploadPreferenceController uploadPreferenceController, int i) {
        this.variant = i;
        this.target = uploadPreferenceController;
    }

    /**
     * Same as the two-argument upload constructor; the byte[] is not read.
     */
    public BiometricPreferenceListener(UploadPreferenceController uploadPreferenceController, int i, byte[] bArr) {
        this.variant = i;
        this.target = uploadPreferenceController;
    }

    @Override
    public final void onPreferenceChange(Preference preference, Object obj) {
        Intent intent;
        switch (this.variant) {
            case 0:
                // Only turning the switch on starts enrolment; turning it off does nothing here
                // and saves nothing.
                if (Boolean.TRUE.equals(obj)) {
                    Activity activity = ((BiometricPreferenceController) this.target).activity;
                    int i = Build.VERSION.SDK_INT;
                    String str = "android.settings.SECURITY_SETTINGS";
                    // Picks the intent by API level: 30 and up uses BIOMETRIC_ENROLL with an
                    // authenticators extra, 28 and 29 use FINGERPRINT_ENROLL, and older versions
                    // open SECURITY_SETTINGS; for example SDK 29 gives FINGERPRINT_ENROLL.
                    if (i >= 30) {
                        Intent intent2 = new Intent("android.settings.BIOMETRIC_ENROLL");
                        intent2.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 255);
                        intent = intent2;
                    } else {
                        if (i >= 28) {
                            str = "android.settings.FINGERPRINT_ENROLL";
                        }
                        intent = new Intent(str);
                    }
                    // The result comes back to the controller's activity under this request code.
                    activity.startActivityForResult(intent, 8766397);
                    return;
                }
                return;
            case 1:
                // Boolean.TRUE.equals treats null or a value that is not a Boolean as false, so
                // such a change saves false.
                boolean equals = Boolean.TRUE.equals(obj);
                BiometricPreferenceController biometricPreferenceController = (BiometricPreferenceController) this.target;
                FuturesMixin accountStore = biometricPreferenceController.settingsStore;
                IntroductionController introductionController = biometricPreferenceController.biometricClient;
                accountStore.attach(FutureWrappers.wrapFuture(introductionController.updateBiometricPromo(equals)), FutureWrappers.wrapBoolean(equals), ((BiometricPreferenceController) this.target).statusCallback);
                return;
            case 2:
                boolean equals2 = Boolean.TRUE.equals(obj);
                ((UploadPreferenceController) this.target).controller.attach(FutureWrappers.wrapFuture(((DeleteDocumentsPeer) ((UploadPreferenceController) this.target).source).saveToDriveSetting(equals2)), FutureWrappers.wrapBoolean(equals2), ((UploadPreferenceController) this.target).callback);
                return;
            default:
                // This branch runs for every variant other than 0, 1 and 2, and casts the source
                // to UploadSettingsController.
                boolean equals3 = Boolean.TRUE.equals(obj);
                ((UploadPreferenceController) this.target).controller.attach(FutureWrappers.wrapFuture(((UploadSettingsController) ((UploadPreferenceController) this.target).source).setUploadsEnabled(equals3)), FutureWrappers.wrapBoolean(equals3), ((UploadPreferenceController) this.target).callback);
                return;
        }
    }
}
