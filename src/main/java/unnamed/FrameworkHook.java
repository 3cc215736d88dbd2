package unnamed;

/** A hook a store hands out so a framework caller can reach it (DeleteDocumentsPeer.createFrameworkHook). */
public interface FrameworkHook {
}
