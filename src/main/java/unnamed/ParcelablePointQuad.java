/*
 * Makes a CropQuad parcelable by writing its four PointF corners one after another; reading them
 * back is left to the shared MultiParcelCreator in CREATOR.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

/** The parcelable CropQuad: its four corners, in order (MultiParcelCreator kind 16). */
public final class ParcelablePointQuad extends CropQuad {
  public static final Parcelable.Creator<ParcelablePointQuad> CREATOR = new MultiParcelCreator(16);

  public ParcelablePointQuad(PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
    super(topLeft, topRight, bottomRight, bottomLeft);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Corners go clockwise from the top left, and a reader must take them back in this same order.
    dest.writeParcelable(topLeft, flags);
    dest.writeParcelable(topRight, flags);
    dest.writeParcelable(bottomRight, flags);
    dest.writeParcelable(bottomLeft, flags);
  }
}
