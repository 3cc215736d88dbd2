/*
 * Carries a long id and a Bundle of state through a Parcel; the Parcel constructor reads the
 * fields in the order writeToParcel writes them, id first.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A record kept across process death: its id, then its state as a Bundle. */
public final class ParcelledRecord implements Parcelable {
    public static final Parcelable.Creator<ParcelledRecord> CREATOR = new MultiParcelCreator(11);

    public final long id;
    public final Bundle state;

    public ParcelledRecord(long id, Bundle state) {
        this.id = id;
        this.state = state;
    }

    public ParcelledRecord(Parcel in) {
        this.id = in.readLong();
        // Passing this class's loader lets the Bundle unparcel app-defined values later; without
        // it, those values may not be found.
        this.state = in.readBundle(ParcelledRecord.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeBundle(this.state);
    }
}
