// Stand-in for Play services' sign-in AuthAccountResult (the account auth reply parcel); holds its three fields.
package com.google.android.gms.signin.internal;

import android.content.Intent;

/** The version code, connection status and resolution intent of an account auth reply. */
public final class AuthAccountResult {
    public final int versionCode;
    public final int connectionResultCode;
    public final Intent rawAuthResolutionIntent;

    public AuthAccountResult(int versionCode, int connectionResultCode, Intent rawAuthResolutionIntent) {
        this.versionCode = versionCode;
        this.connectionResultCode = connectionResultCode;
        this.rawAuthResolutionIntent = rawAuthResolutionIntent;
    }
}
