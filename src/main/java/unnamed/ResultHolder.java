package unnamed;

import java.util.function.Function;

/**
 * Holds one operation's input and output across threads. For a document update (DocumentUpdateOp)
 * updater is the function applied to the stored document and value the document it gave. For a
 * streamed server call (the annotate stream) it is the call's receiver: cancel(reason) cancels the
 * call once it has started, and a cancel before that is kept and applied when it starts.
 */
public final class ResultHolder {
    public Object updater;
    public volatile Object value;
    /** Cancels the running call; set when the call starts. */
    private CloseableHandle call;
    private String cancelReason;

    public ResultHolder() {}

    public ResultHolder(Function updater) {
        this.updater = updater;
    }

    /** The call was started; it is cancelled at once if cancel came first. */
    public final synchronized void setCall(CloseableHandle call) {
        this.call = call;
        if (cancelReason != null) {
            call.accept(cancelReason);
        }
    }

    public final synchronized void cancel(String reason) {
        if (cancelReason != null) {
            return;
        }
        cancelReason = reason == null ? "cancelled" : reason;
        if (call != null) {
            call.accept(cancelReason);
        }
    }
}
