package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The parcelable CropResult: the crop quad, then the clockwise rotation (MultiParcelCreator kind 14). */
public final class QuadSelection extends CropResult {
    public static final Parcelable.Creator<QuadSelection> CREATOR = new MultiParcelCreator(14);

    public QuadSelection(CropQuad crop, int rotationCw) {
        super(crop, rotationCw);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(crop, flags);
        dest.writeInt(rotationCw);
    }
}
