// Stand-in for Play services' ResolveAccountRequest (which account a sign-in asks Play services to resolve); no service reads it off-device.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/** The account to resolve, by its Android account, with the request's version code. */
public final class ResolveAccountRequest implements Parcelable {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new Parcelable.Creator<ResolveAccountRequest>() {
        @Override
        public ResolveAccountRequest createFromParcel(Parcel parcel) {
            int versionCode = parcel.readInt();
            Account account = parcel.readParcelable(Account.class.getClassLoader());
            return new ResolveAccountRequest(versionCode, account);
        }

        @Override
        public ResolveAccountRequest[] newArray(int size) {
            return new ResolveAccountRequest[size];
        }
    };

    public final int versionCode;
    public final Account account;

    public ResolveAccountRequest(int versionCode, Account account) {
        this.versionCode = versionCode;
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(versionCode);
        dest.writeParcelable(account, flags);
    }
}
