/*
 * Opens the account page for a record whose type matches the string held in accountNameHolder. A
 * null record or one of another type throws UnsupportedOperationException. The intent built by
 * AccountMenuUtils is started for a result when some activity can handle it; otherwise a fixed
 * account web page opens in its place.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class MyAccountClickListener implements ViewBinder {

  public final Activity activity;

  public final OptionalValue accountNameHolder;

  public MyAccountClickListener(
      OptionalValue accountNameHolder, Activity activity) {
    this.accountNameHolder = accountNameHolder;
    this.activity = activity;
  }

  @Override
  public final void bind(View view, Object account) {
    AccountRecord accountRecord = (AccountRecord) account;
    if (accountRecord == null
        || !((String) ((PresentOptional) accountNameHolder).value).equals(accountRecord.data.type)) {
      // "My Account" should only be visible for Google accounts.
      throw new UnsupportedOperationException("Should only be visible for Google accounts");
    }
    Intent intent =
        AccountMenuUtils.createAccountIntent(
            accountRecord, 1);
    // resolveActivity returns null when no installed app handles the intent, which picks the web
    // page fallback.
    if (intent.resolveActivity(activity.getPackageManager()) != null) {
      activity.startActivityForResult(intent, 9631);
    } else {
      AccountMenuUtils.openUrl(activity, "https://myaccount.google.com/");
    }
  }
}
