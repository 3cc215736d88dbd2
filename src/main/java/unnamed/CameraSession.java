/*
 * Holds a camera device controller for one session, together with a named wakelock from the given
 * ComponentHolder and a scheduler for delayed work. The constructor builds a fresh DeviceSession,
 * wraps it in a DeviceController through createDevice, then logs the configuration through the
 * wakelock. createDevice is public and returns a new controller on each call without storing it;
 * only the constructor stores the first one. The controller is built under the public lock, which
 * other code may also hold.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CameraSession  {
    /**
     * Used when the optional config passed to the constructor is empty.
     */
    public static final CameraConfig DEFAULT_CONFIG = new CameraConfig();
    public final Object lock = new Object();
    private final ScheduledExecutorService scheduler;
    public final ComponentHolder wakelock;
    public DeviceSession stateHolder;
    public DeviceController cameraDevice;

    public CameraSession(ScheduledExecutorService scheduledExecutorService, ComponentHolder componentHolder, OptionalValue<CameraConfig> optional, byte[] extra1, byte[] extra2, byte[] extra3) {
        // Must be assigned before createDevice runs below, because the device's canceller is built
        // on this scheduler.
        this.scheduler = scheduledExecutorService;
        this.wakelock = componentHolder.newWakelock("CamDeviceWakelock");
        CameraConfig config = optional.orElse(DEFAULT_CONFIG);

        this.stateHolder = new DeviceSession();
        this.cameraDevice = createDevice(this.stateHolder);
        this.wakelock.log("Configured: Config{closeImmediately=false, foregroundTimeoutMillis=1000}");
    }

    public final DeviceController createDevice(DeviceSession deviceSession) {
        DeviceController cds;
        synchronized (this.lock) {
            // Delays given to the canceller's DelayedExecutor are read as milliseconds and run on
            // the session scheduler.
            cds = new DeviceController(deviceSession, DirectExecutor.INSTANCE, new ExecutorCanceller(new DelayedExecutor(this.scheduler, TimeUnit.MILLISECONDS)));
        }
        return cds;
    }


}
