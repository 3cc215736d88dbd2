package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * One logging session (DriveFutureChain mode 1): tracker times the building of an item, uploader
 * sends the built item once the given future is done.
 */
public class DriveSession {
    /** Times the work on one item. */
    public interface Tracker {
        void begin(Object item);

        void pause(Object item);

        void end(Object item);
    }

    /** Sends a built item. */
    public interface Uploader {
        ListenableFuture upload(Object item, ListenableFuture ready);
    }

    public final Tracker tracker;
    public final Uploader uploader;

    public DriveSession(Tracker tracker, Uploader uploader) {
        this.tracker = tracker;
        this.uploader = uploader;
    }
}
