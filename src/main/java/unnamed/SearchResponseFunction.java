package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The step after the server's SearchDocuments answer (ColorPreviewTask 3; the first commit named
 * it IndexedAsyncFunction too, a different class). Kind 5: the answer's entries become the search
 * results the results screen shows (a TagCollection), together with the query they answer.
 */
public final class SearchResponseFunction implements AsyncFunction {
    private final RenameDocumentPeer searcher;
    private final TagValue query;
    private final int kind;

    /** The byte[] only keeps this constructor's signature apart. */
    public SearchResponseFunction(RenameDocumentPeer searcher, TagValue query, int kind, byte[] unused) {
        this.searcher = searcher;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        switch (kind) {
            case 5: {
                SearchDocumentsResponse response = (SearchDocumentsResponse) input;
                ProtoBuilder builder = TagCollection.DEFAULT_INSTANCE.createBuilder();
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                TagCollection results = (TagCollection) builder.instance;
                query.getClass();
                results.value = query;
                results.count |= 1;
                results.tags = response.results;
                return Futures.immediateFuture((TagCollection) builder.build());
            }
            default:
                throw new IllegalStateException("Unknown SearchResponseFunction kind " + kind);
        }
    }
}
