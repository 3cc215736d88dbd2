package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** A status code with the intents that go with it and a message; MultiParcelCreator kind 12. */
public final class IntentListResult implements Parcelable {
    public static final Parcelable.Creator<IntentListResult> CREATOR = new MultiParcelCreator(12);

    public final int statusCode;
    public final ArrayList<Intent> intents;
    public final String message;

    public IntentListResult(int statusCode, ArrayList<Intent> intents, String message) {
        this.statusCode = statusCode;
        this.intents = intents;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order the creator reads: status, intents, message. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
        parcel.writeTypedList(intents);
        parcel.writeString(message);
    }
}
