package unnamed;

/** Pairs a store with the content query that reads it. */
public final class QueryHandler {
    public final Store store;
    public final ContentQuery query;

    public QueryHandler(Store store, ContentQuery query, byte[] unused) {
        this.store = store;
        this.query = query;
    }
}
