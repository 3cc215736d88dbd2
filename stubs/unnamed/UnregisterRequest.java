// Stand-in for Play services' unregister-listener API request; off-device it is never sent.
package unnamed;

/** A request to unregister a listener: which listener (ListenerUnregister) and the task it completes. */
public final class UnregisterRequest {
    public final ListenerUnregister listener;
    public final Holder completion;

    public UnregisterRequest(ListenerUnregister listener, Holder completion, byte[] unused1, byte[] unused2) {
        this.listener = listener;
        this.completion = completion;
    }
}
