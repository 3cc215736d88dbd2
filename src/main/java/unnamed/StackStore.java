package unnamed;

import java.util.concurrent.Executor;

/**
 * Where the stack screens read and create stacks: the saved documents (stacks are documents),
 * the stack database, the data service that adds stacks to the current document, and the
 * executor their results are handled on.
 */
public final class StackStore {
    public final Object stackDatabase;
    public final Object dataService;
    public final Executor executor;
    public final DocumentPeer documents;

    public StackStore(Object stackDatabase, Object dataService, Executor executor, DocumentPeer documents) {
        this.stackDatabase = stackDatabase;
        this.dataService = dataService;
        this.executor = executor;
        this.documents = documents;
    }

    /** The user's stacks and the categories that can still be added, as StackLists. */
    public final DataSource loadStacks() {
        return ((StackDataService) dataService).loadStackLists();
    }

    /** The saved document with the given id. */
    public final DataSource loadDocument(String documentId) {
        return documents.loadDocument(documentId);
    }
}
