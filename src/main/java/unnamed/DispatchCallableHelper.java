package unnamed;

/** A fixed retry count: how many times a dispatched call is tried before it fails. */
public final class DispatchCallableHelper {
    public final int attempts;

    public DispatchCallableHelper(int attempts) {
        if (attempts < 1) {
            throw new IllegalArgumentException("attempts must be positive: " + attempts);
        }
        this.attempts = attempts;
    }
}
