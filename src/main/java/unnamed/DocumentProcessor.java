package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Processes a stored document (process), and can refresh the repository the document lives in for
 * one author (repository.refresh).
 */
public abstract class DocumentProcessor {
    /** The documents of the repository, reloaded per author. */
    public interface Repository {
        ListenableFuture refresh(String author);
    }

    public final Repository repository;

    protected DocumentProcessor(Repository repository) {
        this.repository = repository;
    }

    public abstract ListenableFuture process(Document document);
}
