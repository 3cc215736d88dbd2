/*
 * Opens the terms page when policyType is 0 and the privacy page for any other value. For a null
 * record or one whose type differs from the string in accountNameHolder, the matching web page
 * opens directly; otherwise an account intent from AccountMenuUtils, built with a per-page code,
 * is started for a result, with the same web page as fallback when nothing resolves it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class PolicyLinkClickListener implements ViewBinder {

  public final Activity activity;
  public final OptionalValue accountNameHolder;
  private final int policyType;

  public PolicyLinkClickListener(
      OptionalValue accountNameHolder,
      Activity activity,  int policyType) {
    this.policyType = policyType;
    this.accountNameHolder = accountNameHolder;
    this.activity = activity;
  }

  @Override
  public final void bind(View view, Object account) {
    switch (this.policyType) {
      case 0: {
        // Falls back to the Terms of Service page in a browser when the account page
        // can't be shown.
        AccountRecord accountRecord = (AccountRecord) account;
        // Unlike MyAccountClickListener, a null or other-type account falls back to the web page
        // instead of throwing.
        if (accountRecord == null
            || !((String) ((PresentOptional) accountNameHolder).value).equals(accountRecord.data.type)) {
          AccountMenuUtils.openUrl(activity, "https://policies.google.com/terms");
          return;
        }
        Intent intent = AccountMenuUtils.createAccountIntent(accountRecord,
            503);
        // A null result from resolveActivity means no installed app can show the page.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
          activity.startActivityForResult(intent, 9631);
        } else {
          AccountMenuUtils.openUrl(activity, "https://policies.google.com/terms");
        }
        break;
      }
      // Example: a policyType of 1 or 5 both land here and show the privacy page.
      default: {
        // Falls back to the Privacy page in a browser when the account page can't be shown.
        AccountRecord accountRecord = (AccountRecord) account;
        if (accountRecord == null
            || !((String) ((PresentOptional) accountNameHolder).value).equals(accountRecord.data.type)) {
          AccountMenuUtils.openUrl(activity, "https://policies.google.com/privacy");
          return;
        }
        Intent intent = AccountMenuUtils.createAccountIntent(accountRecord,
            500);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
          // Uses the same request code as the terms branch, so results from both pages arrive
          // under one code.
          activity.startActivityForResult(intent, 9631);
        } else {
          AccountMenuUtils.openUrl(activity, "https://policies.google.com/privacy");
        }
      }

    }

  }
}
