/*
 * Supplies the wipeout entry on the settings screen. createPreference builds a preference whose
 * traced click listener opens the wipeout dialog. onStart subscribes an account lookup whose
 * callback writes the account email into that preference's summary.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.content.Context;

import androidx.preference.Preference;

public final class WipeoutPreferenceProvider implements SettingsItem {
   public static final Logger5 logger = Logger5.create("com/google/area120/paperwork/android/accounts/settings/WipeoutPreferenceProvider");
   private final FileStore2 loader;
   private final DeleteDocumentsPeer accountSource;
   private final Tracer clickHandler;
   public final Context context;
   /**
    * Null until createPreference runs; the account info callback checks it before setting the
    * summary.
    */
   public Preference preference;
   public final AccountProcessor accountId;

   public WipeoutPreferenceProvider(AccountProcessor accountId, DeleteDocumentsPeer accountSource, Context context, Tracer clickHandler, FileStore2 loader, byte[] unused1, byte[] unused2, byte[] unused3, byte[] unused4) {
      this.accountId = accountId;
      this.accountSource = accountSource;
      this.context = context;
      this.clickHandler = clickHandler;
      this.loader = loader;
   }

   @Override
   public final Preference createPreference(Context context, Fragment fragment) {
      this.preference = new Preference(context);
      this.preference.setIconSpaceReserved(false);
      this.preference.setTitle(2132083323);
      Preference preference = this.preference;
      // Kind 0 makes the listener open WipeoutDialogFragment for this provider's account in the
      // given fragment's child manager.
      preference.setOnPreferenceClickListener(this.clickHandler.wrapListener(new WipeoutPreferenceClickListener(this, fragment, 0), "Wipeout clicked"));
      return preference;
   }

   @Override
   public final FutureResultCallback getSettingsTarget() {
      return null;
   }

   @Override
   public final void onStart() {
      FileStore2 loader = this.loader;
      DeleteDocumentsPeer accountSource = this.accountSource;
      AccountProcessor accountId = this.accountId;
      // Wraps the lookup task with a fixed key through ErrorUtils.withKey before subscribing, with
      // WipeoutAccountInfoCallback holding this provider as the receiver.
      loader.subscribe(ErrorUtils.withKey(new ColorPreviewTask(accountSource, accountId, 1, null, null), "com.google.apps.tiktok.account.data.AllAccounts"), new WipeoutAccountInfoCallback(this));
   }

   @Override
   public final void refresh() {
   }
}
