package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads the name suggestions for one saved document (DocumentRepository.getSavedDocuments): the
 * document is read, then SuggestionFinder picks up to three names containing the query from its
 * suggested names and, unless localOnly, the known document types.
 */
final class SavedDocumentsCallable implements AsyncCallable {
    private final DocumentRepository repository;
    private final String documentId;
    private final String query;
    private final boolean localOnly;

    public SavedDocumentsCallable(DocumentRepository repository, String documentId, String query, boolean localOnly) {
        this.repository = repository;
        this.documentId = documentId;
        this.query = query;
        this.localOnly = localOnly;
    }

    @Override
    public final ListenableFuture call() {
        ListenableFuture document = repository.documentClient.renameDocument(documentId);
        return Futures.transform(document, new SuggestionFinder(repository, query, localOnly), repository.executor);
    }
}
