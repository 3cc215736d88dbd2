/*
 * Runs as the async step that follows a yes-or-no answer. A false Boolean ends with an immediate
 * null future, while true logs DOCUMENT_RENAMED and updates the document's metadata through
 * UpdateDocumentInfoFunction.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class RenameDocumentFunction implements AsyncFunction
{
    public final DocumentStore store;
    public final String documentKey;
    public final String name;
    public final String newName;
    public final int position;
    public final Boolean confirmed;

    @Override
    public final ListenableFuture apply(Object arg)
    {
        DocumentStore store = this.store;
        String documentKey = this.documentKey;
        String name = this.name;
        String newName = this.newName;
        int position = this.position;
        Boolean confirmed = this.confirmed;
        ListenableFuture future;
        // Unboxing here means a null argument throws NullPointerException.
        if (!(Boolean) arg)
        {
            future = Futures.immediateFuture(null);
        }
        else
        {
            AnalyticsLogger analytics = store.analytics;
            analytics.logEvent(AnalyticsEvent.DOCUMENT_RENAMED);
            // The arguments change roles here: name becomes UpdateDocumentInfoFunction's
            // documentKey, newName its display name, position its pageCount and confirmed its
            // detach flag. documentKey itself goes only to modifyDocumentMetadata.
            future = store.modifyDocumentMetadata(documentKey, new UpdateDocumentInfoFunction(name, newName, position, confirmed));
        }
        return future;
    }

    public RenameDocumentFunction(DocumentStore store, String documentKey, String name, String newName, int position, Boolean confirmed)
    {
        this.store = store;
        this.documentKey = documentKey;
        this.name = name;
        this.newName = newName;
        this.position = position;
        this.confirmed = confirmed;
    }
}
