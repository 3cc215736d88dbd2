/*
 * Builds and maintains the biometric-lock switch on the settings screen. updatePreference asks
 * AppHelper for the device's authentication status code and picks a summary and a listener from
 * it. createPreference and refresh call it, and so does BiometricSettingCallback after each stored
 * value. onStart subscribes to the stored biometric flag, and saves go through FuturesMixin with
 * statusCallback receiving the outcome.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

public final class BiometricPreferenceController implements SettingsItem {
    public final Activity activity;
    public final IntroductionController biometricClient;
    public final SaveCallback statusCallback;
    public final FuturesMixin settingsStore;
    private final Tracer tracer;
    public SwitchPreferenceCompat switchPreference;
    /**
     * Observes the stored biometric flag in onStart and delivers it to a BiometricSettingCallback.
     */
    private final FileStore2 executor;

    public BiometricPreferenceController(Activity activity2, FuturesMixin accountStore, IntroductionController introductionController, FileStore2 fileStore2, Tracer tracer2, byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4) {
        this.statusCallback = new BiometricStatusCallback(this);
        this.activity = activity2;
        this.settingsStore = accountStore;
        this.biometricClient = introductionController;
        this.executor = fileStore2;
        this.tracer = tracer2;
    }

    public final void updatePreference() {
        // Does nothing before createPreference has built the switch.
        if (this.switchPreference != null) {
            int canAuthenticate2 = AppHelper.Companion.create(this.activity).canAuthenticate2();
            // Code 0 installs the save listener (variant 1), and code 11 installs the enrolment
            // listener (variant 0). Any other code shows a third summary and disables the switch,
            // leaving any earlier listener in place.
            if (canAuthenticate2 == 0) {
                this.switchPreference.setSummary(2132082762);
                this.switchPreference.setOnPreferenceChangeListener(this.tracer.wrap(new BiometricPreferenceListener(this, 1), "Biometric preference changed"));
            } else if (canAuthenticate2 != 11) {
                this.switchPreference.setSummary(2132082764);
                // BiometricSettingCallback enables the switch just before calling this method, so
                // this disable is applied after it on every update.
                this.switchPreference.setEnabled(false);
            } else {
                this.switchPreference.setSummary(2132082751);
                this.switchPreference.setOnPreferenceChangeListener(this.tracer.wrap(new BiometricPreferenceListener(this, 0), "Biometric preference request enroll"));
            }
        }
    }

    @Override // unnamed.SettingsItem
    public final SaveCallback getSettingsTarget() {
        return this.statusCallback;
    }

    @Override // unnamed.SettingsItem
    public final Preference createPreference(Context context, Fragment hostFragment) {
        this.switchPreference = new SwitchPreferenceCompat(context);
        this.switchPreference.setKey("BIOMETRIC_SETTING_KEY");
        this.switchPreference.setIconSpaceReserved(false);
        this.switchPreference.setTitle(2132082763);
        updatePreference();
        return this.switchPreference;
    }

    @Override // unnamed.SettingsItem
    public final void onStart() {
        this.executor.observe(this.biometricClient.getBiometricEnabled(), new BiometricSettingCallback(this));
    }

    @Override // unnamed.SettingsItem
    public final void refresh() {
        // Checks the device status again, for example after the user returns from enrolment.
        updatePreference();
    }
}
