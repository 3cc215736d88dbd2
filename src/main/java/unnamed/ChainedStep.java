package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * The next step of a chain, picked by kind:
 * <ul>
 *   <li>2: after a loaded file has been merged into the cache, gives the load's own result
 *       (second) again, so the caller gets what was loaded rather than the merge's value;
 *   <li>12: after the foreground intent has been processed, switches the DialogHolder (first)
 *       from its current account to the target account (second) for the operation (third);
 *   <li>16: after a page's file has been written, stores its path as the page's file in the
 *       document (ProtoUpdater kind 0) and gives it on; first is the DocumentFileGenerator, second
 *       the document's author and third the page id.
 * </ul>
 */
public final class ChainedStep implements AsyncFunction<Object, Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public ChainedStep(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public ChainedStep(Object first, Object second, Object third, int kind, byte[] unused) {
        this(first, second, third, kind);
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        switch (this.kind) {
            case 2:
                return (ListenableFuture<Object>) this.second;
            case 12: {
                DialogHolder holder = (DialogHolder) this.first;
                return holder.switchAccount((AccountProcessor) holder.currentAccount, (AccountProcessor) this.second, (String) this.third);
            }
            case 16: {
                String path = (String) input;
                DocumentRepository2 documents = ((DocumentFileGenerator) this.first).settings;
                return Futures.transform(documents.updateDocument((String) this.second, new ProtoUpdater((String) this.third, path, 0)),
                        updated -> path, MoreExecutors.directExecutor());
            }
            default:
                throw new IllegalStateException("Unknown step " + this.kind);
        }
    }
}
