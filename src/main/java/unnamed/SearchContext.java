package unnamed;

/** What a search task runs in. */
public interface SearchContext {
}
