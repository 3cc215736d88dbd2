package unnamed;

/** The write side of the document store that a document manager sends its updates to. */
public interface DocumentUpdates {
}
