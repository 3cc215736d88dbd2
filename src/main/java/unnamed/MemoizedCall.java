package unnamed;

/**
 * Work whose result is handed to a completer, by kind. Kind 1 asks for the in-app review flow of
 * the rating prompt. The Play review service cannot be had here, so the request fails, and the
 * caller falls back to the store's details page.
 */
public final class MemoizedCall implements Listener2 {
    private final Object target;
    private final int kind;

    public MemoizedCall(RatingPrompter prompter, int kind, Object unused) {
        this.target = prompter;
        this.kind = kind;
    }

    @Override
    public final Object register(ShapeHolder completer) {
        switch (kind) {
            case 1:
                completer.fail(new IllegalStateException("In-app review is not available"));
                return "requestReviewFlow";
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
