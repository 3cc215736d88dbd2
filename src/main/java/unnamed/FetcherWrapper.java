package unnamed;

/**
 * The default-account fetcher handed on under one kind (2: as the account selector the app
 * starts with).
 */
public final class FetcherWrapper {
    public final DefaultAccountFetcher fetcher;
    public final int kind;

    public FetcherWrapper(DefaultAccountFetcher fetcher, int kind) {
        this.fetcher = fetcher;
        this.kind = kind;
    }
}
