/*
 * Builds and drives one switch preference on a settings screen, chosen by kind. Kind 0 is the
 * mobile data upload switch, backed by an upload settings source. Any other kind is the
 * copy-to-drive switch, backed by a DeleteDocumentsPeer. The constructor used fixes the source
 * object and the pair of callbacks. createPreference stores the switch in the public preference
 * field, which those callbacks later read. onStart loads the current value through the updater
 * into the listener.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.area120.paperwork.android.R;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

public final class UploadPreferenceController implements SettingsItem {
  public final Object source;
  public final FuturesMixin controller;
  private final FileStore2 updater;
  /**
   * Null until createPreference runs; both callback classes check for null before touching it.
   */
  public SwitchPreferenceCompat preference;

  private final int kind;
  public final FutureCallback callback;
  private final FutureCallback2 listener;
  private final Tracer stringProvider;

  @Override
  public final Preference createPreference(Context context, Fragment fragment) {
    switch (kind) {
      case 0:
        {
          preference = new SwitchPreferenceCompat(context);
          preference.setKey("UPLOAD_SETTING_KEY");
          preference.setIconSpaceReserved(false);
          preference.setTitle(R.string.b_settings_mobile_data_title);
          preference.setSummaryOn(preference.getContext().getString(R.string.b_settings_mobile_data_on_summary));
          preference.setSummaryOff(preference.getContext().getString(R.string.b_settings_mobile_data_off_summary));
          // Changes are routed through a BiometricPreferenceListener, wrapped by
          // stringProvider.createListener together with a descriptive label.
          preference.setOnPreferenceChangeListener(stringProvider.createListener(
              new BiometricPreferenceListener(this, 3),
              "Mobile data preference changed"));
          return preference;
        }
      default:
        preference = new SwitchPreferenceCompat(context);
        preference.setKey("DRIVE_SETTING_KEY");
        preference.setIconSpaceReserved(false);
        preference.setTitle(R.string.b_settings_drive_title);
        preference.setSummary(R.string.b_settings_drive_description);
        preference.setOnPreferenceChangeListener(stringProvider.createListener(
            new BiometricPreferenceListener(this, 2, null),
            "Copy to drive preference changed"));
        return preference;
    }
  }

  /**
   * Constructor for the upload settings source; it pairs SwitchStateCallback and
   * SwitchStateListener with this controller.
   */
  public UploadPreferenceController(FuturesMixin controller,
                                    UploadSettingsController uploadSettings,
                                    FileStore2 updater,
                                    Tracer stringProvider,
                                    int i,
                                    byte[] b, byte[] b2, byte[] b3) {
    this.kind = i;
    callback = new SwitchStateCallback(this);
    listener = new SwitchStateListener(this);

    this.controller = controller;
    source = uploadSettings;
    this.updater = updater;
    this.stringProvider = stringProvider;
  }

  /**
   * Constructor for the drive setting source; it uses the preference toggle and load callbacks
   * instead.
   */
  public UploadPreferenceController(
      FuturesMixin controller,
      DeleteDocumentsPeer deleteDocumentsPeer,
      FileStore2 updater,
      Tracer stringProvider,
      int i,
      byte[] b, byte[] b2, byte[] b3) {
    this.kind = i;
    callback = new PreferenceToggleCallback(this, null);
    listener = new PreferenceLoadCallback(this, null);

    this.controller = controller;
    source = deleteDocumentsPeer;
    this.updater = updater;
    this.stringProvider = stringProvider;
  }

  @Override
  public final FutureCallback getSettingsTarget() {
    switch (kind) {
      case 0:
        return this.callback;
      default:
        return this.callback;
    }
  }

  @Override
  public final void onStart() {
    switch (kind) {
      case 0:
        // Kind 0 casts source to UploadScheduler, so the first constructor must have received an
        // UploadScheduler and not just any UploadSettingsController. The task's result is
        // delivered to listener through the updater.
        UploadScheduler scheduler = (UploadScheduler) source;
        ErrorUtils notifier = scheduler.notifier;
        this.updater.execute(ErrorUtils.named(
                new TaskScopeProvider(scheduler, 9),
                "UploadSettings"),
            this.listener);
        break;
      default:
        this.updater.execute(
            ((DeleteDocumentsPeer) source).observeSaveToDriveSetting(),
            this.listener);

    }

  }

  @Override
  public final void refresh() {
    switch (kind) {
      case 0:
        break;
    }

  }
}
