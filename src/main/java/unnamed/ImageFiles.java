package unnamed;

/** The image files of documents' pages; it declares no members of its own. */
public interface ImageFiles {
}
