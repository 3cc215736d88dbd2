package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * The completer of a future that a callback fills (the camera frame listener of
 * CameraFrameListenerRegistrar): succeed(value) or fail(error) completes future, the first call
 * wins.
 */
public final class ShapeHolder {
    public final SettableFuture future = SettableFuture.create();

    public boolean succeed(Object value) {
        return future.set(value);
    }

    public boolean fail(Throwable error) {
        return future.setException(error);
    }

    public ListenableFuture getFuture() {
        return future;
    }

    /** The future that listener's work completes: it is given a new completer and started. */
    public static ListenableFuture create(Listener2 listener) {
        ShapeHolder completer = new ShapeHolder();
        try {
            listener.register(completer);
        } catch (RuntimeException e) {
            completer.fail(e);
        }
        return completer.future;
    }
}
