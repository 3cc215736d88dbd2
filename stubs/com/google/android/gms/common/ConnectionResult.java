// Stand-in for Play services' ConnectionResult (the outcome of connecting to a Play services API); no service is reached off-device.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** A status code, an optional resolution intent and an optional message. */
public final class ConnectionResult implements Parcelable {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            int statusCode = parcel.readInt();
            PendingIntent resolution = parcel.readParcelable(PendingIntent.class.getClassLoader());
            return new ConnectionResult(statusCode, resolution, parcel.readString());
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionResult(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    public boolean isSuccess() {
        return statusCode == SUCCESS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the three values in plain order with no version header, unlike Play services,
        // which uses its versioned safe-parcel layout; CREATOR reads them back in this order.
        parcel.writeInt(statusCode);
        parcel.writeParcelable(resolution, flags);
        parcel.writeString(message);
    }
}
