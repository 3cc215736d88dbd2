package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelables in binder transactions, the way AIDL stubs write them: an int 1 then the object, or
 * an int 0 for null.
 */
public final class ParcelUtils {
  private ParcelUtils() {}

  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }

  public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
    if (parcel.readInt() == 0) {
      return null;
    }
    return (Parcelable) creator.createFromParcel(parcel);
  }
}
