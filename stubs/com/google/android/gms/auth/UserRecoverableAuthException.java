// Stands in for Play services' com.google.android.gms.auth.UserRecoverableAuthException: an auth failure the user can fix.
package com.google.android.gms.auth;

import android.content.Intent;

import unnamed.GoogleAuthException;

/** Getting a token failed, but the user can fix it: a() is the intent that lets them (may be null). */
public class UserRecoverableAuthException extends GoogleAuthException {
    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    /** A copy of the intent that lets the user fix the problem, or null. */
    public Intent a() {
        return intent == null ? null : new Intent(intent);
    }

    public Intent getIntent() {
        return a();
    }
}
