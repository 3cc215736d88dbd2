package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

/**
 * The stacks as the stack screens read and change them, over the documents database: a stack's
 * documents, adding a stack, and for one document the stacks it is in and the organisations found
 * in it. The loads are data sources, loaded again when the saved documents (or the document)
 * change.
 */
public final class StackDataService {
    private final DocumentRepository3 repository;
    private final Executor executor;

    public StackDataService(DocumentRepository3 repository, Executor executor) {
        this.repository = repository;
        this.executor = executor;
    }

    /** Adds the stack (a category not yet among the user's stacks) to the stacks. */
    public final ListenableFuture addStack(String stackId) {
        return repository.updateSavedDocuments(stackId);
    }

    /**
     * The stack (a StackRecord) with its documents, newest first, and the suggested ones it lacks
     * (DocumentTypes), for the screen of one stack;
     * fails when there is no such stack.
     */
    public final DataSource getStack(String stackId) {
        return new DataSource((AsyncCallable) () -> Futures.transform(repository.loadDocumentEntry(stackId), found -> {
            OptionalValue stack = (OptionalValue) found;
            if (!stack.isPresent()) {
                throw new IllegalArgumentException("No stack " + stackId);
            }
            // With the documents its kind of stack usually holds and it lacks, as suggestions.
            return new TransformFunction(6).apply(stack);
        }, executor), "GET_SAVED_DOCUMENTS");
    }

    /**
     * The stack editor's StackLists: the user's stacks (shown on the home screen, most documents
     * first) and the categories not among them, which can still be added; loaded again when the
     * stacks change.
     */
    public final DataSource loadStackLists() {
        return new DataSource((AsyncCallable) () -> Futures.transform(repository.closeDocuments(), loaded -> {
            List shown = ((StackGroup) loaded).items;
            Set ids = (Set) shown.stream().map(FunctionMapper.STACK_ITEM_NAME).collect(Collectors.toSet());
            List others = (List) PaperworkCategories.allCategories.stream()
                    .filter(new DispatchPredicate(ids, 9)).map(FunctionMapper.STACK_ITEM).collect(Collectors.toList());
            return new StackLists(new ArrayList<>(shown), others);
        }, executor), "GET_SAVED_DOCUMENTS");
    }

    /** The stacks the document is in, as CategoryInfo chips (empty when the document is gone). */
    public final DataSource loadSelectedStacks(String documentId) {
        return new DataSource((AsyncCallable) () -> {
            ListenableFuture stacks = repository.closeDocuments();
            ListenableFuture document = repository.exportDocument(documentId);
            return Futures.whenAllSucceed(stacks, document).call(() -> {
                OptionalValue found = (OptionalValue) Futures.getDone(document);
                if (!found.isPresent()) {
                    return Collections.emptyList();
                }
                CategoryListProto summary =
                        DocumentPeer.buildPageSummaries((StackGroup) Futures.getDone(stacks), (Document) found.get());
                return new ArrayList<>((List) summary.categories.stream()
                        .filter(FilterPredicate.Filter7).collect(Collectors.toList()));
            }, executor);
        }, DocumentKeys.buildKey(documentId));
    }

    /** The organisation tags of the document (empty when the document is gone). */
    public final DataSource loadOrganizations(String documentId) {
        return new DataSource((AsyncCallable) () -> Futures.transform(repository.exportDocument(documentId), result -> {
            OptionalValue found = (OptionalValue) result;
            if (!found.isPresent()) {
                return Collections.emptyList();
            }
            return new ArrayList<>((List) ((Document) found.get()).pages.stream()
                    .filter(FilterPredicate.Filter6).collect(Collectors.toList()));
        }, executor), DocumentKeys.buildKey(documentId));
    }

    /**
     * The stack record itself, for the get-content picker of one stack (null when there is no
     * such stack); loaded again when the saved documents change.
     */
    public final DataSource dataSource(String stackId) {
        return new DataSource((AsyncCallable) () -> Futures.transform(repository.loadDocumentEntry(stackId),
                found -> ((OptionalValue) found).orNull(), executor), "GET_SAVED_DOCUMENTS");
    }
}
