package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The id of an account on this device, as the app's account-scoped components, workers and
 * fragments pass it around. -1 stands for "no account". It travels in parcels as its int, read back
 * by MultiParcelCreator kind 8.
 */
public final class AccountProcessor implements Parcelable {
    public static final Parcelable.Creator<AccountProcessor> CREATOR = new MultiParcelCreator(8);

    public final int id;
    // The same id, under the names some callers read it by.
    public final int accountId;
    public final int key;
    public final int accountIndex;

    private AccountProcessor(int id) {
        this.id = id;
        this.accountId = id;
        this.key = id;
        this.accountIndex = id;
    }

    /** The mode only tells that the framework itself asks; any id is accepted. */
    public static AccountProcessor create(int id, ExceptionMode mode) {
        return new AccountProcessor(id);
    }

    public static AccountProcessor of(int id, ExceptionMode mode) {
        return create(id, mode);
    }

    public static AccountProcessor forId(int id, ExceptionMode mode) {
        return create(id, mode);
    }

    public static AccountProcessor process(int id, ExceptionMode mode) {
        return create(id, mode);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccountProcessor && ((AccountProcessor) o).id == this.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }

    /** The id in decimal, e.g. "3"; messages and work tags print it so. */
    @Override
    public String toString() {
        return Integer.toString(this.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
    }
}
