// Stand-in for the camera library's frame server controller (the camera's streams, capture sessions and request parameters); with no camera device here it has no streams and opens no session.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The frame server of a camera. It keeps the request parameters and options it is given (flash,
 * zoom crop, metering areas), but there is no camera device to apply them to: it has no streams,
 * so no session is ever opened on it. The members keep the names the app's code uses: b() starts
 * it, stop() stops it, a() and e() give the vision frame server and a stream's frame stream (none
 * here), camera.device is the camera it runs on.
 */
public class CameraController {
    /** The camera device: its characteristics, and release() when the camera is let go. */
    public static final class Device {
        private final CharacteristicsReader characteristics;
        private boolean released;

        Device(CharacteristicsReader characteristics) {
            this.characteristics = characteristics;
        }

        public CharacteristicsReader characteristics() {
            return characteristics;
        }

        public void release() {
            released = true;
        }

        public boolean isReleased() {
            return released;
        }
    }

    /** The camera the frame server runs on. */
    public static final class Camera {
        public final Device device;

        Camera(Device device) {
            this.device = device;
        }
    }

    /** The frame server's output streams: none without a camera. */
    public static final class Streams {
        public StreamHandle find(StreamConfig config) {
            return null;
        }
    }

    public ViewfinderOutput output;
    public CameraController frameServer = this;
    public final Camera camera;
    private final Streams streams = new Streams();
    private final Set<Object> requestParameters = new LinkedHashSet<>();
    private final Set<Object> requestOptions = new LinkedHashSet<>();
    private boolean running;

    public CameraController(CharacteristicsReader characteristics) {
        this.camera = new Camera(new Device(characteristics));
    }

    public Device device() {
        return camera.device;
    }

    public Streams streams() {
        return streams;
    }

    /** The output of stream: the stream itself, as nothing else backs it. */
    public Object createOutput(StreamHandle stream) {
        return stream;
    }

    /** Opens a capture session on output: refused, there is no camera device. */
    public SessionBundle openSession(Object output) {
        throw new IllegalStateException("No camera device on this device");
    }

    /** Opens a capture session for a single request: refused, there is no camera device. */
    public SessionBundle openSession() throws InterruptedException, CameraException {
        throw new CameraException("No camera device on this device");
    }

    public synchronized void setRequestParameters(Set parameters) {
        requestParameters.addAll(parameters);
    }

    public synchronized void setRequestOptions(Set options) {
        requestOptions.addAll(options);
    }

    public synchronized Set<Object> requestParameters() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(requestParameters));
    }

    public void setFlashEnabled(boolean enabled) {
        if (output != null) {
            output.setFlashEnabled(enabled);
        }
    }

    /** Starts the frame server. */
    public synchronized void b() {
        running = true;
    }

    public synchronized void stop() {
        running = false;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /** The vision frame server: none without a camera. */
    public <T> T a() {
        return null;
    }

    /** The frame stream of stream: none without a camera. */
    public <T> T e(StreamHandle stream) {
        return null;
    }
}
