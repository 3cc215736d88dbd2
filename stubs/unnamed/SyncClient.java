// Stands in for the Paperwork server's document-versions RPC (paperwork.v1.PaperworkService), which this build cannot reach.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Asks the server for one page of document versions (DelayConfig.data is the page token). The
 * stand-in server keeps no documents: every answer is an empty last page, which ends the sync.
 */
public class SyncClient implements ConfigStore {
    public ListenableFuture send(DelayConfig request) {
        return Futures.immediateFuture(MappingRecord.DEFAULT_INSTANCE);
    }

    /** The same request as send (PageTask kind 12 sends the sync token this way). */
    @Override
    public ListenableFuture update(DelayConfig request) {
        return send(request);
    }
}
