package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 14: applies a page update to the pages a document has loaded (PipelineStep kind 5) and
 * gives the updated pages. An update that is a Function is applied to each page; the tag value
 * goes with the result for the step that saves it.
 */
public final class UpdateFunction implements AsyncFunction {
    /** The updated pages, and the tag to set with them. */
    public static final class Result {
        public final List pages;
        public final TagValue tagValue;

        Result(List pages, TagValue tagValue) {
            this.pages = pages;
            this.tagValue = tagValue;
        }
    }

    private final RenameDocumentPeer peer;
    private final PageUpdate pageUpdate;
    private final TagValue tagValue;
    private final int kind;

    public UpdateFunction(RenameDocumentPeer peer, PageUpdate pageUpdate, TagValue tagValue, int kind, byte[] unused) {
        this.peer = peer;
        this.pageUpdate = pageUpdate;
        this.tagValue = tagValue;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object loadedPages) {
        List updated = new ArrayList();
        if (loadedPages != null) {
            for (Object page : (Iterable) loadedPages) {
                updated.add(pageUpdate instanceof Function ? ((Function) pageUpdate).apply(page) : page);
            }
        }
        return Futures.immediateFuture(new Result(updated, tagValue));
    }
}
