/*
 * Creates a capture session from output configurations rather than bare surfaces. Each output's
 * configuration wrapper is collected in order and passed, with the callback and the handler, to
 * the device handle. An output without a configuration fails the not-null check, and that failure,
 * like any other, is logged and reported to the callback as a configuration failure.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ValidatedSessionCreator extends CaptureSessionCreator {
  public ValidatedSessionCreator(CharacteristicsReader characteristicsReader, SessionParams cameraConfig, DeviceInfo deviceInfo, RequestFactory requestFactory, ComponentHolder componentHolder, byte[] unusedBytes1, byte[] unusedBytes2, byte[] unusedBytes3, byte[] unusedBytes4) {
    // Only the camera id and the options reach the base class; the other arguments are not kept.
    super(characteristicsReader.getCameraId(), cameraConfig.options, deviceInfo, requestFactory, componentHolder, null, null, null, null);
  }
  
  @Override
  protected final void createSession(CameraSessionInfo cameraDeviceHandle, SessionCallback sessionStateCallback, List<OutputConfig> streamConfigs, Handler stateHandler) {
    try {
      List<OutputConfigurationSpec> list = new ArrayList<>(streamConfigs.size());
      Iterator<OutputConfig> iterator = streamConfigs.listIterator();
      while (iterator.hasNext()) {
        OutputConfigurationSpec outputConfiguration = iterator.next().getConfig();
        // A DelayedConfig before its surface is attached, or a SurfaceConfig built without a
        // configuration, returns null and aborts the whole session here.
        Preconditions.checkNotNull(outputConfiguration);
        list.add(outputConfiguration);
      } 
      cameraDeviceHandle.createSessionWithOutputs(list, sessionStateCallback, stateHandler);
      return;
    } catch (Throwable throwable) {
      componentHolder.logError("Unable to createCaptureSession for " + sessionStateCallback, throwable);
      sessionStateCallback.onConfigureFailed();
      return;
    } 
  }
}
