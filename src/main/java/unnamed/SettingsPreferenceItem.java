/*
 * A settings entry that builds an about preference for kind 0 and a takeout preference for any
 * other kind. Each preference gets a WipeoutPreferenceClickListener wrapped by the stored Tracer,
 * and the listener receives this item and the host fragment. owner is public, so it can be read
 * through that item. The lifecycle hooks do nothing, and there is no target.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.area120.paperwork.android.R;

import android.content.Context;

import androidx.preference.Preference;

/** A settings item for the about and takeout entries. */
public final class SettingsPreferenceItem implements SettingsItem {
  public final Object owner;
  private final int kind;
  private final Tracer clickHandler;

  /**
   * The two constructors differ only in owner's type. The byte array arguments are ignored.
   */
  public SettingsPreferenceItem(FlagManager accountStore, Tracer clickHandler, int kind, byte[] bs, byte[] bs2, byte[] bs3) {
    this.kind = kind;
    this.owner = accountStore;
    this.clickHandler = clickHandler;
  }

  public SettingsPreferenceItem(AccountProcessor accountStore, Tracer clickHandler, int kind, byte[] bs, byte[] bs2) {
    this.kind = kind;
    this.owner = accountStore;
    this.clickHandler = clickHandler;
  }

  @Override
  public final Preference createPreference(Context context, Fragment fragmentBase) {
    switch (kind)
      {
        case 0:
          Preference preference = new Preference(context);
          preference.setTitle(R.string.about);
          // The listener for the about entry is built with code 3. The takeout entry below uses
          // code 2 and an extra null argument.
          preference.setOnPreferenceClickListener(clickHandler.wrapListener(new WipeoutPreferenceClickListener(this, fragmentBase, 3), "About preference clicked"));
          return preference;
        default:
          Preference preference2 = new Preference(context);
          preference2.setIconSpaceReserved(false);
          preference2.setTitle(R.string.settings_takeout);
          preference2.setOnPreferenceClickListener(clickHandler.wrapListener(new WipeoutPreferenceClickListener(this, fragmentBase, 2, null), "Takeout clicked"));
          return preference2;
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
