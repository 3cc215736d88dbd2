// Stand-in for Play services' sign-in RecordConsentByConsentResultResponse (the reply parcel of a consent-recording call); holds its two fields.
package com.google.android.gms.signin.internal;

import java.util.List;

/** The granted scopes and the consent token read back from a consent-recording reply. */
public final class RecordConsentByConsentResultResponse {
    public final List<String> grantedScopes;
    public final String token;

    public RecordConsentByConsentResultResponse(List<String> grantedScopes, String token) {
        this.grantedScopes = grantedScopes;
        this.token = token;
    }
}
