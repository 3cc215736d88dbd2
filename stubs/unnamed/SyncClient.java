// Stands in for the generated client of the app server's document-versions RPC (PaperworkService/ListDocumentVersionsV2); its calls go through the channel stand-in to the server replacement (PaperworkServer).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Asks the server for one page of document versions: those changed and deleted since the request's
 * sync token (DelayConfig.config), from the page DelayConfig.data names.
 */
public class SyncClient implements ConfigStore {
    public ListenableFuture send(DelayConfig request) {
        MethodDescriptor method = (MethodDescriptor) PaperworkServiceDescriptor.listDocumentVersionsV2Method;
        return ClientCalls.futureUnaryCall(new Channel().newCall(method, null), request);
    }

    /** The same request as send (PageTask kind 12 sends the sync token this way). */
    @Override
    public ListenableFuture update(DelayConfig request) {
        return send(request);
    }
}
