package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Kind 14 (PipelineStep kind 5, the step after the server's SearchDocuments answer): runs once the
 * local documents (a DocumentList, from the search peer's DocumentRepository) are loaded, so the
 * results shown can be opened at once, and turns the answer into the search results for the query
 * (a TagCollection, as SearchResponseFunction kind 5 builds them).
 */
public final class UpdateFunction implements AsyncFunction {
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
    public ListenableFuture apply(Object localDocuments) throws Exception {
        switch (kind) {
            case 14:
                return new SearchResponseFunction(peer, tagValue, 5, null).apply((SearchDocumentsResponse) pageUpdate);
            default:
                throw new IllegalStateException("Unknown UpdateFunction kind " + kind);
        }
    }
}
