package unnamed;

/** Holds the store the feedback pages are written through (its thumbnails, for one). */
public final class FeedbackDialogs {
    public final Object sequence;

    public FeedbackDialogs(Object sequence) {
        this.sequence = sequence;
    }
}
