package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A permission request a fragment made and whose result is still to come: the fragment's who
 * string and the request code. Kept in the saved state so a result after recreation still finds
 * its fragment.
 */
public final class PermissionRequest implements Parcelable {
    public static final Parcelable.Creator<PermissionRequest> CREATOR = new Parcelable.Creator<PermissionRequest>() {
        @Override
        public PermissionRequest createFromParcel(Parcel in) {
            return new PermissionRequest(in.readString(), in.readInt());
        }

        @Override
        public PermissionRequest[] newArray(int size) {
            return new PermissionRequest[size];
        }
    };

    public final String fragmentWho;
    public final int requestCode;

    public PermissionRequest(String fragmentWho, int requestCode) {
        this.fragmentWho = fragmentWho;
        this.requestCode = requestCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fragmentWho);
        dest.writeInt(requestCode);
    }
}
