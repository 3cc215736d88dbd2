// Stand-in for Play services' listener-registration callback (RegisterListenerMethod); off-device nothing is registered.
package unnamed;

/** The registration of one listener with a Play services API: the holder the listener lives in. */
public final class RegisterCallback {
    public final ListenerHolder holder;

    public RegisterCallback(ListenerHolder holder) {
        this.holder = holder;
    }
}
