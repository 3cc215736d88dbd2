package unnamed;

/**
 * Hands a camera's capabilities to its session's device state once they are known (TaskRunnable
 * kind 16 runs it on the session's executor).
 */
public final class CameraTask implements Runnable {
    private final CameraSession session;
    private final CameraCapabilities capabilities;
    private final int kind;

    public CameraTask(CameraSession session, CameraCapabilities capabilities, int kind) {
        this.session = session;
        this.capabilities = capabilities;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object target;
        synchronized (this.session.lock) {
            target = this.session.stateHolder;
        }
        if (target instanceof CapabilitiesReceiver) {
            ((CapabilitiesReceiver) target).onCapabilities(this.capabilities);
        }
    }
}
