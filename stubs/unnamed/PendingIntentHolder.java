// Stand-in for Play Core's in-app review ReviewInfo (the review flow's launch token); holds the flow's PendingIntent, and a no-op one shows nothing.
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** The PendingIntent that launches the review flow, and whether the flow shows nothing. */
public final class PendingIntentHolder implements Parcelable {
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new MultiParcelCreator(7);

    private final PendingIntent pendingIntent;
    private final boolean noOp;

    private PendingIntentHolder(PendingIntent pendingIntent, boolean noOp) {
        this.pendingIntent = pendingIntent;
        this.noOp = noOp;
    }

    public static PendingIntentHolder create(PendingIntent pendingIntent, boolean noOp) {
        return new PendingIntentHolder(pendingIntent, noOp);
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    /** True when the flow has nothing to show. */
    public boolean hasNoIntent() {
        return noOp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Read back by MultiParcelCreator kind 7: the PendingIntent, then the flag as an int.
        dest.writeParcelable(pendingIntent, flags);
        dest.writeInt(noOp ? 1 : 0);
    }
}
