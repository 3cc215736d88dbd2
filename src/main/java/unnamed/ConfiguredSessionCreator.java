/*
 * Creates a capture session through one session-config object that carries the output
 * configurations, an executor on the state handler, a session type and an initial request. That
 * request comes from the configured template. It is filled first with the template's parameters
 * and then with the requested keys, and any key the camera does not list among its request keys is
 * skipped. Any failure along the way is logged and reported to the callback as a configuration
 * failure.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableSet;

import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ConfiguredSessionCreator
        extends CaptureSessionCreator {
    private final CharacteristicsReader characteristics;
    private final Set<RequestParameter> requestedKeys;
    private final RequestTemplate sessionConfig;

    public ConfiguredSessionCreator(CharacteristicsReader characteristicsReader, SessionParams cameraConfig, DeviceInfo deviceInfo, RequestFactory requestFactory, ComponentHolder componentHolder, byte[] unusedBytes1, byte[] unusedBytes2, byte[] unusedBytes3, byte[] unusedBytes4) {
        super(characteristicsReader.getCameraId(), cameraConfig.options, deviceInfo, requestFactory, componentHolder, null, null, null, null);
        this.characteristics = characteristicsReader;
        this.requestedKeys = cameraConfig.requestedKeys;
        this.sessionConfig = cameraConfig.sessionConfig;
    }

    @Override
    protected final void createSession(CameraSessionInfo cameraDeviceHandle, SessionCallback stateCallback, List<OutputConfig> configs, Handler stateHandler) {
        try {
            int sessionType;
            // The session config takes an executor rather than a handler, so the state handler is
            // wrapped here.
            HandlerExecutor handlerExecutor = new HandlerExecutor(stateHandler, 0);
            List<OutputConfigurationSpec> list = new ArrayList<>(configs.size());
            Iterator<OutputConfig> iterator = configs.listIterator();
            while (iterator.hasNext()) {
                OutputConfigurationSpec outputConfiguration = iterator.next().getConfig();
                // Every output needs a configuration here. A DelayedConfig whose surface has not
                // been attached still returns null, fails this check and fails the whole session.
                Preconditions.checkNotNull(outputConfiguration);
                list.add(outputConfiguration);
            }
            RequestBuilder2 requestBuilder = cameraDeviceHandle.createRequest(this.sessionConfig.templateId);
            // The casts assume the characteristics reader is the concrete implementation; any
            // other type throws ClassCastException, which the catch block reports.
            Iterable<CaptureRequest.Key<?>> iterable = ((RequestKeySource) ((CameraCharacteristicsImpl) characteristics).cameraCharacteristics.keySource).getKeys();
            // Names of the request keys the camera accepts; other parameters are skipped.
            ImmutableSet.Builder builder = ImmutableSet.builder();
            Iterator<CaptureRequest.Key<?>> iterator2 = iterable.iterator();
            while (iterator2.hasNext()) builder.add((iterator2.next()).getName());
            Set<?> keys = builder.build();
            for (RequestParameter requestParameter : this.sessionConfig.parameters) {
                // Parameters are matched by key name against the camera's key names.
                if (keys.contains(requestParameter.key())) applyParameter(requestBuilder, requestParameter);
            }
            // Requested keys are set after the template parameters, so when both name the same
            // key, the requested value is the one left on the builder.
            for (RequestParameter requestParameter : this.requestedKeys) {
                if (keys.contains(requestParameter.key())) applyParameter(requestBuilder, requestParameter);
            }
            CaptureRequestKey request = requestBuilder.build();
            // HIGH_SPEED maps to session type 1, and every other mode maps to 0.
            if (this.sessionMode == OperatingMode.HIGH_SPEED) {
                sessionType = 1;
            } else {
                sessionType = 0;
            }
            if (stateCallback == null) {
                throw new NullPointerException("Null stateCallback");
            }
            cameraDeviceHandle.createSession(new SessionConfig(sessionType, list, handlerExecutor, stateCallback, request));
            return;
        } catch (Throwable throwable) {
            componentHolder.logError("Unable to createCaptureSession for " + stateCallback, throwable);
            stateCallback.onConfigureFailed();
            return;
        }
    }

    /**
     * Copies one parameter's key and value onto the request builder.
     */
    private static void applyParameter(RequestBuilder2 requestBuilder, RequestParameter parameter) {
        requestBuilder.set(parameter.key, parameter.value);
    }
}
