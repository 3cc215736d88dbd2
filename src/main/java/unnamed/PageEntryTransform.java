package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Kind 14: builds the document of a finished capture with the page entry that was fetched for it. */
public final class PageEntryTransform implements AsyncFunction {
    private final ExperimentsHelper helper;
    private final CompletedDocument document;
    private final int kind;

    /** The array only tells the constructor apart. */
    public PageEntryTransform(ExperimentsHelper helper, CompletedDocument document, int kind, byte[] unused) {
        this.helper = helper;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object pageEntry) {
        switch (kind) {
            case 14:
                return Futures.immediateFuture(ExperimentsHelper.buildConfig(document, (PageEntry) pageEntry));
            default:
                throw new IllegalStateException("Unknown PageEntryTransform kind " + kind);
        }
    }
}
