/*
 * Binds one of three account menu actions to a view, chosen by actionType at construction. Type 0
 * opens the system sync settings, type 1 opens the account page through MyAccountHelper for a
 * non-null account, and any other value opens the add-account settings limited to one account
 * type. target holds an Activity for type 0 and the default, and a LogHelper for type 1; pairing a
 * type with the other kind of target fails with a ClassCastException when bind runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

public final class AccountMenuClickListener implements ViewBinder {
    private final int actionType;

    public AccountMenuClickListener(LogHelper target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    public AccountMenuClickListener(Activity target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    public final Object target;

    @Override
    public final void bind(View view, Object account) {
        // Example: an actionType of 2 or -1 both fall to the default branch.
        switch (actionType) {
            case 0:
                Activity target0 = (Activity) target;
                AccountRecord account0 = (AccountRecord) account;
                Intent intent0 = new Intent("android.settings.SYNC_SETTINGS");
                target0.startActivity(intent0);
                return;
            case 1:
                // A null account is only logged at debug level; no screen opens.
                if (account == null) {
                    Log.d(LogHelper.TAG, "showMyAccount called with null account");
                    return;
                }
                LogHelper target1 = (LogHelper) target;
                MyAccountHelper.openMyAccount(
                        ComponentManager.findActivity(view.getContext()), target1.accountHandler, account);
                return;
            default:
                Activity target2 = (Activity) target;
                AccountRecord account1 = (AccountRecord) account;
                Intent intent1 = new Intent("android.settings.ADD_ACCOUNT_SETTINGS");
                // The account_types extra limits the add-account screen to the listed account
                // type.
                intent1.putExtra("account_types", new String[] { "com.google" });
                target2.startActivity(intent1);
                return;
        }
    }
}
