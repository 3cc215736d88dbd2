package unnamed;

/** Where a fragment's content client gets its links from; it declares no members of its own. */
public interface LinkSource {
}
