package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable value with a flag beside it; written as the flag (1 or 0) then the value. */
public final class ParcelableFlagged implements Parcelable {
    public static final Parcelable.Creator<ParcelableFlagged> CREATOR = new MultiParcelCreator(5);

    public final boolean flag;
    public final Parcelable value;

    public ParcelableFlagged(boolean flag, Parcelable value) {
        this.flag = flag;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.flag ? 1 : 0);
        dest.writeParcelable(this.value, flags);
    }
}
