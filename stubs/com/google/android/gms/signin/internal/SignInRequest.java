// Stand-in for Play services' sign-in SignInRequest (the parcel sent to the GMS sign-in service); holds its two fields.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.internal.ResolveAccountRequest;

/** The version code and account request read back from a sign-in parcel. */
public final class SignInRequest {
    public final int versionCode;
    public final ResolveAccountRequest resolveAccountRequest;

    public SignInRequest(int versionCode, ResolveAccountRequest resolveAccountRequest) {
        this.versionCode = versionCode;
        this.resolveAccountRequest = resolveAccountRequest;
    }
}
