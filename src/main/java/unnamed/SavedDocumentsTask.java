/*
 * Lists saved documents once the file writer's generateMissingFiles check passes. run() throws
 * IllegalStateException when that check returns false; otherwise it transforms the listDocuments
 * future twice on callbackExecutor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

final class SavedDocumentsTask implements Task
{
    final DocumentStore store;

    @Override
    public final TaskResult run()
    {
        boolean storage = this.store.fileWriter.generateMissingFiles();
        Preconditions.checkState(storage, "Error generating missing files");
        DocumentStore store = this.store;
        // nonCancellationPropagating lets a caller cancel the returned result without cancelling
        // the listing and the transforms underneath it.
        return TaskResult.from(Futures.nonCancellationPropagating(FutureOperations.transform(FutureOperations.transform(store.metadataDao.listDocuments(), TransformFunction.OP_13, store.callbackExecutor), new TransformFunction(14), this.store.callbackExecutor)));
    }

    public SavedDocumentsTask(DocumentStore store)
    {
        this.store = store;
    }

    @Override
    public final ListenableFuture shouldRun()
    {
        return Futures.immediateFuture(Boolean.valueOf(true));
    }

    @Override
    public final Object getName()
    {
        return "GET_SAVED_DOCUMENTS";
    }
}
