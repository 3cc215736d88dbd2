/*
 * Contract for a detector that works on frames or URIs through futures, with explicit start and
 * release.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.net.Uri;

public interface DetectionFacade {
    ListenableFuture detectFrame(OptionalValue frame);

    ListenableFuture detectUri(Uri uri, OptionalValue frame, ParcelEnumFirst hints);

    void start();

    void release();
}
