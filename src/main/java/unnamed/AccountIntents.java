package unnamed;

import android.content.Intent;

/** Puts the account an intent is for into it; ConfigHolder.fromIntent reads it back. */
public final class AccountIntents {
    private AccountIntents() {
    }

    /** The extra ConfigHolder.fromIntent reads the account id from. */
    private static final String ACCOUNT_ID_EXTRA = "tiktok_account_id";

    public static Intent putAccount(Intent intent, AccountProcessor account) {
        return intent.putExtra(ACCOUNT_ID_EXTRA, account.id);
    }

    /** Same as putAccount. */
    public static Intent attach(Intent intent, AccountProcessor account) {
        return putAccount(intent, account);
    }
}
