// Stand-in for the Play services parcelable carried (with its flag) by ParcelableFlagged.
package unnamed;

import android.os.Parcelable;

/** The parcelable a ParcelableFlagged carries; read back with this type's class loader. */
public interface FlaggedParcelOwner extends Parcelable {
}
