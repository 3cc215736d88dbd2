// Stand-in for Play Core's in-app review manager (ReviewManager / its review service client); no Play Store here, so no review can be asked.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The review manager: handler is the main-thread handler a review's result receiver reports on.
 * Asking for the review flow fails, as there is no Play Store to run it.
 */
public class ReviewService {
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The review info needed to launch the flow: refused, no Play Store. */
    public ListenableFuture requestReviewFlow() {
        return Futures.immediateFailedFuture(new IllegalStateException("In-app review is not available"));
    }
}
