package unnamed;

/**
 * When the checks of an account stop early (DispatchingAsyncFunction kind 10, combined by
 * WorkAccounts.combineFutures).
 */
public final class CheckCombiners {
    /** A check that already gave an account (not null) has decided: the later checks are not run. */
    public static final ResultPredicate COMBINER = result -> result != null;

    private CheckCombiners() {
    }
}
