// Stand-in for the OneGoogle express sign-in screen (Google account sign-in through Play services), which this build cannot show; it refuses every sign-in.
package com.google.apps.tiktok.account.ui.onegoogle.expresssignin.selector;

import android.app.Activity;
import android.os.Bundle;

/**
 * The account sign-in screen. Without Play services nobody can sign in here: the screen closes at
 * once with RESULT_CANCELED, so the caller sees the sign-in refused.
 */
public class ExpressSignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
