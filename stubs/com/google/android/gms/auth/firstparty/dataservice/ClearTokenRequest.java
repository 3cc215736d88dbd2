// Stand-in for Play services' ClearTokenRequest (the parcel asking GMS auth to drop a cached OAuth token).
package com.google.android.gms.auth.firstparty.dataservice;

/** Asks Play services to forget one cached OAuth token; b is the token, as the callers set it. */
public final class ClearTokenRequest {
    /** The token to clear. */
    public String b;

    public ClearTokenRequest() {
    }
}
