// Stands in for the Play services People API result that carries an owner's avatar image file.
package unnamed;

import android.os.ParcelFileDescriptor;

/** A loaded image file; the descriptor is null when nothing was loaded. */
public interface FileResult {
    ParcelFileDescriptor getDescriptor();
}
