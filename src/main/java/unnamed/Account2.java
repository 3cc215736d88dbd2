package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether an account meets the app's requirements: valid when it does; otherwise recoverable tells
 * whether the user can fix it, through the resolution intent when there is one. It travels in
 * parcels as two ints (1 = true) and the intent, read back by MultiParcelCreator kind 10.
 */
public final class Account2 implements Parcelable {
    public static final Parcelable.Creator<Account2> CREATOR = new MultiParcelCreator(10);
    private static final Account2 DEFAULT = new Account2(true, false, null);

    public final boolean valid;
    public final boolean recoverable;
    public final Intent resolution;

    public Account2(boolean valid, boolean recoverable, Intent resolution) {
        this.valid = valid;
        this.recoverable = recoverable;
        this.resolution = resolution;
    }

    /** The result of an account that has no requirements to meet: valid. */
    public static Account2 defaultAccount() {
        return DEFAULT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(valid ? 1 : 0);
        dest.writeInt(recoverable ? 1 : 0);
        dest.writeParcelable(resolution, flags);
    }
}
