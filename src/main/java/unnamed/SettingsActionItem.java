/*
 * A settings entry whose preference depends on kind. Kind 0 builds a feedback entry whose summary
 * is the stored string, kind 1 builds an export entry, and any other value builds a licenses
 * entry. The export and licenses entries both get a listener wrapped by the stored Tracer. The
 * lifecycle hooks do nothing, and there is no settings target.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.area120.paperwork.android.R;

import android.content.Context;

import androidx.preference.Preference;

/** A settings item that executes a code action. */
public final class SettingsActionItem implements SettingsItem {
  private final int kind;
  /**
   * This holds a String for kind 0 and a Tracer for other kinds. createPreference casts it
   * according to kind, so a mismatched pair throws ClassCastException.
   */
  private final Object clickHandler;

  /**
   * The two byte array arguments are not stored.
   */
  public SettingsActionItem(Tracer clickHandler, int kind, byte[] bs, byte[] bs2) {
    this.kind = kind;
    this.clickHandler = clickHandler;
  }

  /**
   * This constructor fits kind 0, the only branch that reads the handler as text.
   */
  public SettingsActionItem(String accountNameAndPage, int kind) {
    this.kind = kind;
    this.clickHandler = accountNameAndPage;
  }

  @Override
  public final Preference createPreference(Context context, Fragment fragmentBase) {
    switch (kind)
      {
        case 0:
          Preference help = new Preference(context);
          help.setTitle(R.string.feedback);
          // The feedback entry gets no click listener.
          help.setSummary((CharSequence)clickHandler);
          return help;
        case 1:
          Preference exportAction = new Preference(context);
          exportAction.setIconSpaceReserved(false);
          exportAction.setTitle(R.string.settings_export_title);
          exportAction.setSummary(R.string.settings_export_summary);
          Tracer tracer = (Tracer) clickHandler;
          // The listener's second argument differs between the branches: 1 here and 0 in the
          // licenses branch.
          LicenseOrFeedbackListener licenseOrFeedbackListener = new LicenseOrFeedbackListener(context, 1);
          exportAction.setOnPreferenceClickListener(tracer.wrapListener(licenseOrFeedbackListener, "Export clicked"));
          return exportAction;
        default:
          Preference licenses = new Preference(context);
          licenses.setIconSpaceReserved(false);
          licenses.setTitle(R.string.licenses);
          Tracer tracer2 = (Tracer) clickHandler;
          LicenseOrFeedbackListener licenseOrFeedbackListener2 = new LicenseOrFeedbackListener(context, 0);
          licenses.setOnPreferenceClickListener(tracer2.wrapListener(licenseOrFeedbackListener2, "Export clicked"));
          return licenses;
      }
  }

  @Override
  public final void onStart() {
    // no action
  }

  @Override
  public final void refresh() {
    // no action
  }

  @Override
  public final FutureCallback getSettingsTarget() {
    // no target
    return null;
  }
}
