package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Reports failures of background work that nobody waits for, and picks camera sizes: sizes of a
 * given aspect ratio, sizes a filter accepts, and the largest of them.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";
    /** Aspect ratios closer than this count as the same. */
    private static final float RATIO_TOLERANCE = 0.01f;

    /**
     * The account's reporter (CompositeFactory kind 12), handed to the auto-import scan; like the
     * statics, it reports to the device log.
     */
    public ErrorReporter() {}

    /** Logs message with the failure if future fails; a cancelled future is not a failure. */
    public static void report(ListenableFuture future, String message) {
        Futures.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {}

            @Override
            public void onFailure(Throwable t) {
                if (!future.isCancelled()) {
                    Log.e(TAG, message, t);
                }
            }
        }, MoreExecutors.directExecutor());
    }

    /** The sizes whose aspect ratio is ratio, within a small tolerance. */
    public static Collection<AspectRatio> filterByAspectRatio(Collection<AspectRatio> sizes, float ratio) {
        List<AspectRatio> kept = new ArrayList<>();
        for (AspectRatio size : sizes) {
            if (Math.abs(size.getAspectRatio() - ratio) < RATIO_TOLERANCE) {
                kept.add(size);
            }
        }
        return kept;
    }

    /** The sizes filter accepts; filter is a java.util.function or a Guava Predicate. */
    @SuppressWarnings("unchecked")
    public static Collection<AspectRatio> filter(Collection<AspectRatio> sizes, Object filter) {
        List<AspectRatio> kept = new ArrayList<>();
        for (AspectRatio size : sizes) {
            boolean accepted = filter instanceof java.util.function.Predicate
                    ? ((java.util.function.Predicate<Object>) filter).test(size)
                    : ((com.google.common.base.Predicate<Object>) filter).apply(size);
            if (accepted) {
                kept.add(size);
            }
        }
        return kept;
    }

    /** The size with the largest area; fails on an empty collection. */
    public static AspectRatio selectBest(Collection<AspectRatio> sizes) {
        AspectRatio best = null;
        for (AspectRatio size : sizes) {
            if (best == null || size.getArea() > best.getArea()) {
                best = size;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("No sizes to choose from");
        }
        return best;
    }

    /**
     * Readies a feedback screen. The feedback report itself goes through Play services, which
     * this device does not have, so there is nothing to attach.
     */
    public static void prepare(Object fragment) {}

    /** The same for a feedback screen shown as a dialog. */
    public static void prepareDialog(Object fragment) {}
}
