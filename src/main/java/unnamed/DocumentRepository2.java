/*
 * Declares asynchronous document operations. Every method returns a raw ListenableFuture, so
 * callers chain work on completion and cast the results themselves.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.function.Function;

public interface DocumentRepository2
{
    ListenableFuture saveDocument(Document document);

    ListenableFuture removeDocument(String name);

    ListenableFuture loadDocumentEntry(String stackId);

    ListenableFuture getPageEntry(String stackId);

    ListenableFuture querySavedDocuments(String category);

    ListenableFuture openDocument(String docId);

    ListenableFuture countDocuments();

    ListenableFuture syncDocuments();

    ListenableFuture readAllDocuments();

    ListenableFuture renameDocument(String docId);

    ListenableFuture updateSavedDocuments(String stackId);

    ListenableFuture exportDocument(String docId);

    ListenableFuture listDocuments();

    ListenableFuture loadPages(String filterKeys);

    ListenableFuture closeDocuments();

    ListenableFuture deleteDocument(String docId);

    /**
     * The updater is a raw Function, so nothing in this signature fixes what it receives or
     * returns.
     */
    ListenableFuture updateDocument(String docId, Function updater);

    ListenableFuture saveHeader(ConfigMessage header);

    /**
     * Takes a raw List, so the element types are not checked at compile time.
     */
    ListenableFuture saveAll(List documents);
}
