package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A named entry with its values, kept across process death: the key, then the values as a Bundle. */
public final class ParcelledEntry implements Parcelable {
    public static final Parcelable.Creator<ParcelledEntry> CREATOR = new MultiParcelCreator(6);

    public final String key;
    public final Bundle values;

    public ParcelledEntry(String key, Bundle values) {
        this.key = key;
        this.values = values;
    }

    public ParcelledEntry(Parcel in) {
        this.key = in.readString();
        this.values = in.readBundle(ParcelledEntry.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeBundle(this.values);
    }
}
