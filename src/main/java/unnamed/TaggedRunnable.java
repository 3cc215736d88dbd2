package unnamed;

/**
 * Camera manager work run on its executor, picked by kind.
 * <ul>
 *   <li>5: lets go of a camera: the manager's count of users drops, and when none is left the
 *       camera stops being the shared one.
 * </ul>
 */
public final class TaggedRunnable implements Runnable {
    private final CameraManager2 manager;
    private final NetworkUtils camera;
    private final int kind;

    public TaggedRunnable(CameraManager2 manager, NetworkUtils camera, int kind) {
        this.manager = manager;
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                boolean unused;
                synchronized (manager) {
                    if (manager.refCount > 0) {
                        manager.refCount--;
                    }
                    unused = manager.refCount == 0;
                }
                if (unused) {
                    synchronized (CameraManager2.LOCK) {
                        if (CameraManager2.sharedCamera == camera) {
                            CameraManager2.sharedCamera = null;
                            CameraManager2.cameraProvider = null;
                        }
                        CameraManager2.REGISTRY.remove(camera);
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown TaggedRunnable kind " + kind);
        }
    }
}
