/*
 * Creates a capture session from the plain list of output surfaces. createSession pulls each
 * output's Surface in order and hands the list, the callback and the handler to the device handle.
 * Any failure is logged and reported to the callback as a configuration failure instead of being
 * thrown.
 */
package unnamed;

import android.os.Handler;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BasicSessionCreator
extends CaptureSessionCreator {
  public BasicSessionCreator(CharacteristicsReader characteristicsReader, SessionParams cameraConfig, DeviceInfo deviceInfo, RequestFactory requestFactory, ComponentHolder componentHolder, byte[] unusedBytes1, byte[] unusedBytes2, byte[] unusedBytes3, byte[] unusedBytes4) {
    // Only the camera id and the options reach the base class; the other constructor arguments are
    // not passed on.
    super(characteristicsReader.getCameraId(), cameraConfig.options, deviceInfo, requestFactory, componentHolder, null, null, null, null);
  }
  
  @Override
  protected final void createSession(CameraSessionInfo cameraDeviceHandle, SessionCallback sessionStateCallback, List<OutputConfig> streamConfigs, Handler stateHandler) {
    try {
      List<Surface> list = new ArrayList<>(streamConfigs.size());
      Iterator<OutputConfig> iterator = streamConfigs.listIterator();
      // getSurface requires the surface future to be done, so an output whose surface has not
      // arrived throws here and ends up in the catch block.
      while (iterator.hasNext()) {
        list.add(iterator.next().getSurface());
      }
      cameraDeviceHandle.createSessionWithHandler(list, sessionStateCallback, stateHandler);
      return;
    } catch (Throwable throwable) {
      // The catch takes any Throwable, errors included, so the callback always hears about a
      // failed setup.
      componentHolder.logError("Unable to createCaptureSession for " + sessionStateCallback, throwable);
      sessionStateCallback.onConfigureFailed();
      return;
    } 
  }
}
