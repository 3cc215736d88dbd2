// Stand-in for TikTok's modal account selector (a screen listing the device's Google accounts to pick one); here it picks without showing anything.
package com.google.apps.tiktok.account.ui.modalselector;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Picks a Google account of this device (AccountManager, type com.google): the first one. It
 * returns RESULT_OK with the account's name and type (AccountManager.KEY_ACCOUNT_NAME /
 * KEY_ACCOUNT_TYPE), or RESULT_CANCELED when the device has none.
 */
public class SelectAccountActivity extends Activity {
    static final String ACCOUNT_TYPE = "com.google";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType(ACCOUNT_TYPE);
        if (accounts.length == 0) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra(AccountManager.KEY_ACCOUNT_NAME, accounts[0].name);
            result.putExtra(AccountManager.KEY_ACCOUNT_TYPE, accounts[0].type);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
