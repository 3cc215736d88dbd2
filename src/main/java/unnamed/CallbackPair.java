package unnamed;

/**
 * The two callbacks a camera operation reports to: the first hears of success, the second of
 * failure. ServiceFactory kind 12 uses one callback for both.
 */
public final class CallbackPair {
    public final Object onSuccess;
    public final Object onFailure;

    public CallbackPair(Object onSuccess, Object onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
