package unnamed;

/**
 * The policy the key suggestions of a document are looked up under (the third dependency of the
 * key-value screen's FeedbackPeer). It has no settings of its own.
 */
public final class DispatchPolicy {
    public DispatchPolicy() {}
}
