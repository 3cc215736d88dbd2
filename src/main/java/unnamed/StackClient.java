package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Changes which stacks hold a document, and makes and removes stacks, for the stack editing screens. A
 * stack is a tag: adding a document to a stack links the tag to it (LocalDocumentStore.copyFile),
 * taking it out unlinks it (moveFile); removing a stack unlinks it from every document and deletes
 * it.
 */
public final class StackClient {
    private static final String TAG = "StackClient";

    private final DocumentRepository3 repository;
    private final LocalDocumentStore documentStore;
    private final Executor executor;

    public StackClient(DocumentRepository3 repository, LocalDocumentStore documentStore, Executor executor) {
        this.repository = repository;
        this.documentStore = documentStore;
        this.executor = executor;
    }

    /** Makes the category stackId one of the stacks, then puts the document in it. */
    public final ListenableFuture addStack(String documentId, String stackId) {
        return Futures.transformAsync(repository.updateSavedDocuments(stackId),
                unused -> documentStore.copyFile(documentId, stackId), executor);
    }

    /** Puts the document in the stack stackId, which is one of the stacks. */
    public final ListenableFuture putInStack(String documentId, String stackId) {
        return documentStore.copyFile(documentId, stackId);
    }

    /** Puts the document in the stack, or takes it out when it is already in it. */
    public final void selectStack(String documentId, String stackId) {
        ListenableFuture toggled = Futures.transformAsync(repository.exportDocument(documentId), (AsyncFunction) found -> {
            OptionalValue document = (OptionalValue) found;
            if (!document.isPresent()) {
                return Futures.immediateFuture(null);
            }
            boolean inStack = false;
            for (Object tag : ((Document) document.get()).pages) {
                if (stackId.equals(((PageEntry) tag).pageId)) {
                    inStack = true;
                    break;
                }
            }
            if (inStack) {
                // Moving out of the stack logs its own failure.
                documentStore.moveFile(documentId, stackId);
                return Futures.immediateFuture(null);
            } else {
                return documentStore.copyFile(documentId, stackId);
            }
        }, executor);
        logFailure(toggled, "Error selecting stack");
    }

    /** Makes a new stack named name; fails when a stack of that name exists. */
    public final ListenableFuture createStack(String name) {
        return repository.querySavedDocuments(name);
    }

    /** Removes the stack: no document is in it any more, and it is deleted. */
    public final void removeStack(String stackId) {
        logFailure(repository.loadPages(stackId), "Error removing stack");
    }

    /** The same as removeStack, once the user confirmed deleting a stack that holds documents. */
    public final void deleteStack(String stackId) {
        removeStack(stackId);
    }

    private void logFailure(ListenableFuture future, String message) {
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {}

            @Override
            public void onFailure(Throwable error) {
                Log.e(TAG, message, error);
            }
        }, DirectExecutor.INSTANCE);
    }
}
