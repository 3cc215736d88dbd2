/*
 * Carries an activity plus three untyped values for a sign-in call. The bundle constructor fills
 * them with a fixed account type, a fixed login service and the given extras. The other
 * constructor stores its helper, optional and processor in those same three fields.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.Optional;

public final class SignInRequest2 {
  public final Activity activity;
  public final Object accountType;
  public final Object loginService;
  public final Object extras;

  public SignInRequest2(Activity activity, AppHelper appHelper, Optional server, AccountProcessor processor) {
    this.activity = activity;
    accountType = appHelper;
    loginService = server;
    extras = processor;
  }
  public SignInRequest2(Bundle extras, Activity activity) {
	    this.accountType = "com.google";
	    this.loginService = "oauthlogin";
	    this.extras = extras;
	    this.activity = activity;
	  }
}
