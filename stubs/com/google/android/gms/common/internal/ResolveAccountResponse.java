// Stand-in for Play services' ResolveAccountResponse (Play services' answer to a ResolveAccountRequest); off-device no account is ever resolved.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

/** The outcome of resolving an account: a connection result, never a success here. */
public final class ResolveAccountResponse implements Parcelable {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new Parcelable.Creator<ResolveAccountResponse>() {
        @Override
        public ResolveAccountResponse createFromParcel(Parcel parcel) {
            int versionCode = parcel.readInt();
            ConnectionResult result = parcel.readParcelable(ConnectionResult.class.getClassLoader());
            return new ResolveAccountResponse(versionCode, result);
        }

        @Override
        public ResolveAccountResponse[] newArray(int size) {
            return new ResolveAccountResponse[size];
        }
    };

    public final int versionCode;
    public final ConnectionResult connectionResult;

    public ResolveAccountResponse(int versionCode, ConnectionResult connectionResult) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(versionCode);
        dest.writeParcelable(connectionResult, flags);
    }
}
