/*
 * Receives the loaded account info for the wipeout setting. On success it formats the account
 * email into a string resource and puts it in the provider's preference summary; failures are
 * logged and cancellation is ignored.
 */
package unnamed;

import androidx.preference.Preference;

class WipeoutAccountInfoCallback implements FutureCallback2<AuthConstants> {
   final WipeoutPreferenceProvider provider;

   @Override
   public final void onSuccess(Object result) {
      AuthConstants accountInfo = (AuthConstants)result;
      WipeoutPreferenceProvider provider = this.provider;
      Preference preference = provider.preference;
      // The preference exists only after createPreference has run, so a result that arrives
      // earlier changes nothing.
      if (preference != null) {
         preference.setSummary(provider.context.getString(2132082812, accountInfo.accountEmail));
      }
   }

   WipeoutAccountInfoCallback(WipeoutPreferenceProvider provider) {
      this.provider = provider;
   }

   @Override
   public final void onFailure(Throwable error) {
      LogHelper.log(WipeoutPreferenceProvider.logger.atError(),
              "Account info error",
              "com/google/area120/paperwork/android/accounts/settings/WipeoutPreferenceProvider$1", "onError", ';',
              "WipeoutPreferenceProvider.java", error);
   }

   @Override
   public final void onCancelled() {
   }
}
