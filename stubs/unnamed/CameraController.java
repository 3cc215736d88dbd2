// Stand-in for the camera library's frame server controller (the camera's streams, capture sessions and request parameters), which this build does not have; it runs on the camera stand-in (CameraStandIn).
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The frame server of one camera session: a stream per StreamConfig of the session's parameters,
 * the capture sessions opened on them, and the request parameters and options it is given
 * (flash, zoom crop, metering areas), which the camera's requests carry. The members keep the
 * names the app's code uses: b() starts it, stop() stops it, a() gives the vision frame server,
 * e() a stream's frame stream, camera.device the camera it runs on.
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

    /** The frame server's output streams. */
    public final class Streams {
        /** The stream made for config, or null when the session has none for it. */
        public StreamHandle find(StreamConfig config) {
            for (DeviceStream stream : streams) {
                if (stream.config == config) {
                    return stream;
                }
            }
            return null;
        }
    }

    public ViewfinderOutput output;
    public CameraController frameServer = this;
    public final Camera camera;
    private final SessionParams params;
    private final List<DeviceStream> streams = new ArrayList<>();
    private final Dispatcher dispatcher = new Dispatcher("CameraRequests");
    private final Map<Object, Object> requestParameters = new LinkedHashMap<>();
    private final Map<Object, Object> requestOptions = new LinkedHashMap<>();
    private boolean running;

    public CameraController(SessionParams params) {
        this.params = params;
        CameraStandIn device = CameraStandIn.forId(params.a);
        if (device == null) {
            throw new IllegalArgumentException("No camera " + params.a);
        }
        this.camera = new Camera(new Device(device));
        for (Object config : params.g) {
            streams.add(new DeviceStream((StreamConfig) config, device));
        }
    }

    public Device device() {
        return camera.device;
    }

    public Streams streams() {
        return new Streams();
    }

    /** The output of stream that a session's requests target: its frame stream. */
    public Object createOutput(StreamHandle stream) {
        return ((DeviceStream) stream).frameStream;
    }

    /** Opens a capture session whose repeating request (the preview) targets output. */
    public SessionBundle openSession(Object output) {
        try {
            SessionBundle bundle = openSession();
            CaptureSession session = (CaptureSession) bundle.session;
            AppHelper request = session.getRequestBuilder2();
            request.addResolvingConflicts((cns) output);
            session.setRepeating2(request.snapshot());
            return bundle;
        } catch (InterruptedException | CameraException e) {
            throw new IllegalStateException("Could not start the preview", e);
        }
    }

    /**
     * Opens a capture session on the camera: the session (its request processor sends the requests
     * to the camera) and the allocator of the frames its requests fill.
     */
    public SessionBundle openSession() throws InterruptedException, CameraException {
        if (camera.device.isReleased()) {
            throw new CameraException("The camera has been released");
        }
        // The frame allocator plans each stream from the listeners registered for it.
        Pipeline pipeline = Pipeline.from(this);
        StreamRegistry registry = new StreamRegistry(pipeline);
        for (DeviceStream stream : streams) {
            registry.putRequested(stream, new StateListener(pipeline, null, null, null));
            registry.putActive(stream.id, new StateListener(pipeline, null, null, null));
        }
        FlagManager allocator = new FlagManager(pipeline, registry, new StreamStateHolder(), null, null, null, null, null);

        DeviceInfo device = new DeviceInfo(null, ImmutableSet.of(), null, null, null, null, null, null);
        ParamsProvider paramsProvider = new ParamsProvider(new Holder(params));
        device.paramsSource = paramsProvider;
        device.dispatcherSource = (DelegateProvider) () -> dispatcher;
        device.binderSource = (DelegateProvider) ViewBinder3::new;
        device.styleSource = (DelegateProvider) () -> camera.device.characteristics();
        device.deviceSource = (DelegateProvider) () -> device;
        device.frameCallbackSource = (DelegateProvider) FrameCallbackHandler::new;
        ViewBinder3 providers = new ViewBinder3();
        providers.frameCallbackProvider = (DelegateProvider) FrameCallbackHandler::new;
        providers.sessionProcessorParamsProvider = (SessionProcessorParamsProvider) () -> new SessionProcessorParams("CameraSession");
        providers.sessionProvider = new SessionProvider(new ProviderHolder(OptionalValue.absent()));
        providers.paramsProvider = paramsProvider;
        CaptureSession session = new CaptureSession(device, providers, () -> {}, null, new ProcessorOptions(), null,
            null, null, null, null, null);
        return new SessionBundle(session, allocator, null);
    }

    /** Sets request parameters (metering areas, zoom crop, ...): entries of a request key and its value. */
    public synchronized void setRequestParameters(Set parameters) {
        for (Object parameter : parameters) {
            requestParameters.put(((Map.Entry) parameter).getKey(), ((Map.Entry) parameter).getValue());
        }
    }

    /** Sets request options (flash and exposure modes): entries of a request key and its value. */
    public synchronized void setRequestOptions(Set options) {
        for (Object option : options) {
            requestOptions.put(((Map.Entry) option).getKey(), ((Map.Entry) option).getValue());
        }
    }

    /** The value the camera's requests carry for key (an option or a parameter), or null. */
    public synchronized Object requestValue(CaptureRequest.Key key) {
        return requestOptions.containsKey(key) ? requestOptions.get(key) : requestParameters.get(key);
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
        for (DeviceStream stream : streams) {
            stream.streaming = false;
        }
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /** The vision frame server of this session's streams. */
    public VkpFrameServer a() {
        return new VkpFrameServer(this, camera.device.characteristics());
    }

    /** The frame stream of stream. */
    public cns e(StreamHandle stream) {
        return stream instanceof DeviceStream && streams.contains(stream) ? ((DeviceStream) stream).frameStream : null;
    }

    /** The session's streams. */
    public List<DeviceStream> cameraStreams() {
        return ImmutableList.copyOf(streams);
    }
}
