package unnamed;

import java.util.Comparator;

/**
 * The order in which ImageViewHelper tries its resource entries when no object is free: the entry
 * holding the oldest frame first (its readers are the likeliest to be done with it), entries
 * without a frame last; equal frames by fewer open handles.
 */
public final class ResourceOrder {
    public static final Comparator<Object> COMPARATOR = (a, b) -> {
        ResourceEntry first = (ResourceEntry) a;
        ResourceEntry second = (ResourceEntry) b;
        CaptureTimestamp firstTime = first.getCaptureTime();
        CaptureTimestamp secondTime = second.getCaptureTime();
        if (firstTime == null || secondTime == null) {
            if (firstTime != secondTime) {
                return firstTime == null ? 1 : -1;
            }
        } else if (firstTime.timestamp != secondTime.timestamp) {
            return Long.compare(firstTime.timestamp, secondTime.timestamp);
        }
        return Integer.compare(first.refCount(), second.refCount());
    };

    private ResourceOrder() {
    }
}
