/*
 * Provides the auto-import switch on a settings screen and keeps it in step with the stored
 * setting. createPreference builds the switch and registers a storage-permission launcher on the
 * host fragment. Changes go through a PreferenceChangeDispatcher, wrapped with a label by the
 * tracer, that either saves at once or asks for permission first. onStart subscribes
 * statusListener to the stored status, and setAutoImport writes a value through FuturesMixin with
 * statusCallback receiving the outcome. switchPreference is null until createPreference runs, and
 * the callbacks either skip or assert on it.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import androidx.activity.result.ActivityResultLauncher;

import androidx.fragment.app.Fragment;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

public final class AutoImportPreferenceController implements SettingsItem {
    private final SaveCallback statusCallback;
    private final SubscriptionListener statusListener;
    private final Tracer tracer;
    public final AnalyticsLogger eventLogger;
    private final ExperimentsHelper settingsClient;
    private final FuturesMixin accountStore;
    private final FileStore2 futureRunner;
    /**
     * Public so the callbacks and the dispatcher can check, enable and disable the same switch.
     */
    public SwitchPreferenceCompat switchPreference;

    public AutoImportPreferenceController(AnalyticsLogger analyticsLogger, ExperimentsHelper experimentsHelper, FuturesMixin accountStore, FileStore2 fileStore2, Tracer tracer2, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        this.statusCallback = new AutoImportStatusCallback(this);
        this.statusListener = new AutoImportSettingCallback(this);
        this.eventLogger = analyticsLogger;
        this.settingsClient = experimentsHelper;
        this.accountStore = accountStore;
        this.futureRunner = fileStore2;
        this.tracer = tracer2;
    }

    public final void setAutoImport(boolean z) {
        // The requested value is passed with the save future, so statusCallback learns which value
        // was being saved.
        this.accountStore.attach(FutureWrappers.wrapFuture(this.settingsClient.setAutoImportEnabled(z)), FutureWrappers.wrapBoolean(z), this.statusCallback);
    }

    @Override // unnamed.SettingsItem
    public final SaveCallback getSettingsTarget() {
        return this.statusCallback;
    }

    @Override // unnamed.SettingsItem
    public final Preference createPreference(Context context, Fragment hostFragment) {
        this.switchPreference = new SwitchPreferenceCompat(context);
        this.switchPreference.setKey("AUTO_IMPORT_SETTING_KEY");
        this.switchPreference.setIconSpaceReserved(false);
        this.switchPreference.setTitle(2132082736);
        this.switchPreference.setSummary(context.getString(2132082735, context.getString(2132082729)));
        // registerForActivityResult requires that the host fragment is not yet created, so
        // createPreference has to be called early in the host's lifecycle; the result goes to
        // AutoImportToggleCallback.
        ActivityResultLauncher registerForActivityResult = hostFragment.registerForActivityResult(new RequestPermission(), new AutoImportToggleCallback(this));
        // Variant 0 selects the dispatcher's auto-import branch, which gets this controller, the
        // host fragment and the launcher.
        this.switchPreference.setOnPreferenceChangeListener(this.tracer.wrap(new PreferenceChangeDispatcher(this, hostFragment, registerForActivityResult, 0), "Auto import preference changed"));
        return this.switchPreference;
    }

    @Override // unnamed.SettingsItem
    public final void onStart() {
        // Every delivered status goes to AutoImportSettingCallback, which updates the switch.
        this.futureRunner.observe(this.settingsClient.getAutoImportStatus(), this.statusListener);
    }

    @Override // unnamed.SettingsItem
    public final void refresh() {
    }
}
