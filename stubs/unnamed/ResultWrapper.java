// Stand-in for the Firebase measurement runtime's callback registration result; off-device no callback is ever made.
package unnamed;

/** What registering the measurement callback gives back: the bridge callbacks would go through. */
public final class ResultWrapper {
    public final EventBridge bridge;

    public ResultWrapper(EventBridge bridge, byte[] unused) {
        this.bridge = bridge;
    }
}
