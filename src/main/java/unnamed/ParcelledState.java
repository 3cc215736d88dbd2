/*
 * Wraps one Bundle of saved state as a Parcelable; the Parcel constructor reads back the single
 * Bundle that writeToParcel writes.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Saved state carried in a parcel as one Bundle. */
public final class ParcelledState implements Parcelable {
  public static final Parcelable.Creator<ParcelledState> CREATOR = new MultiParcelCreator(4);

  public final Bundle state;

  public ParcelledState(Bundle state) {
    this.state = state;
  }

  public ParcelledState(Parcel parcel) {
    // This class's loader lets app-defined values inside the Bundle be unparcelled later.
    this.state = parcel.readBundle(ParcelledState.class.getClassLoader());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeBundle(this.state);
  }
}
