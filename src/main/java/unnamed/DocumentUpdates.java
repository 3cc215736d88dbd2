package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** The write side of the document store that a document manager sends its updates to. */
public interface DocumentUpdates {
    /** Stores document (replacing the stored one with its id); the future completes once written. */
    ListenableFuture update(Document document);
}
