/*
 * Adapts a platform CameraDevice to the CameraSessionInfo interface by forwarding id, session
 * creation, request creation, audio restriction and close to the wrapped device. The
 * session-creating methods wrap the caller's SessionCallback in a SessionStateCallback, so
 * platform session events come back as the program's own session wrappers. Program-level outputs
 * and requests are unwrapped through FrameCallbackHandler before they reach the platform call.
 * Every method except getId and close turns the same five exception types into CameraException.
 * Methods whose signatures don't declare CameraException let it out through sneakyThrow.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Handler;

import java.util.List;

public final class CameraDeviceWrapper implements CameraSessionInfo {

  /**
   * The one platform device that every method below forwards to; it is never replaced.
   */
  private final CameraDevice device;

  public CameraDeviceWrapper(CameraDevice device) {
    this.device = device;
  }

  @Override
  public final String getId() {
    return this.device.getId();
  }

  @Override
  public final void createSession(SessionConfig config) throws CameraException {
    // The session is not returned; the platform delivers it later through the SessionStateCallback
    // as onConfigured or onConfigureFailed.
    try {
      SessionConfiguration sessionConfiguration = new SessionConfiguration(config.sessionType,
          FrameCallbackHandler.unwrapAll(config.outputs), config.executor,
          new SessionStateCallback(config.callback));
      // Session parameters are optional: a null value leaves the configuration without them, and a
      // present one is unwrapped to a platform CaptureRequest first.
      CaptureRequestKey sessionParamsKey = config.sessionParameters;
      if (sessionParamsKey != null) {
        sessionConfiguration.setSessionParameters(
            (CaptureRequest) FrameCallbackHandler.unwrapRequest(sessionParamsKey));
      }
      device.createCaptureSession(sessionConfiguration);
    } catch (IllegalArgumentException ex) {
      // Each of the five catches wraps its cause in CameraException, so callers handle one checked
      // type whether the argument, the device state, access, permission or support was at fault.
      throw new CameraException(ex);
    } catch (IllegalStateException ex) {
      throw new CameraException(ex);
    } catch (CameraAccessException ex) {
      throw new CameraException(ex);
    } catch (SecurityException ex) {
      throw new CameraException(ex);
    } catch (UnsupportedOperationException ex) {
      throw new CameraException(ex);
    }
  }

  @Override
  public final void createSessionWithHandler(List list, SessionCallback callback, Handler handler) throws CameraException {
    try {
      // The surface list goes to the device as is, without unwrapping, and session callbacks are
      // posted on the given handler.
      this.device.createCaptureSession(list, new SessionStateCallback(callback), handler);
    } catch (IllegalArgumentException ex) {
      throw new CameraException(ex);
    } catch (IllegalStateException ex) {
      throw new CameraException(ex);
    } catch (CameraAccessException ex) {
      throw new CameraException(ex);
    } catch (SecurityException ex) {
      throw new CameraException(ex);
    } catch (UnsupportedOperationException ex) {
      throw new CameraException(ex);
    }
  }

  @Override
  public final void createSessionWithOutputs(List list, SessionCallback callback, Handler handler) throws CameraException {
    try {
      // The items here are unwrapped first, unlike in createSessionWithHandler, and the platform
      // output-configuration overload is used.
      List outputList = FrameCallbackHandler.unwrapAll(list);
      device.createCaptureSessionByOutputConfigurations(outputList, new SessionStateCallback(callback), handler);
    } catch (IllegalArgumentException ex) {
      throw new CameraException(ex);
    } catch (IllegalStateException ex) {
      throw new CameraException(ex);
    } catch (CameraAccessException ex) {
      throw new CameraException(ex);
    } catch (SecurityException ex) {
      throw new CameraException(ex);
    } catch (UnsupportedOperationException ex) {
      throw new CameraException(ex);
    }
  }

  @Override
  public final void createHighSpeedSession(List list, SessionCallback callback, Handler handler) {
    try {
      try {
        device.createConstrainedHighSpeedCaptureSession(list, new SessionStateCallback(callback), handler);
      } catch (IllegalArgumentException ex) {
        throw new CameraException(ex);
      } catch (IllegalStateException ex) {
        throw new CameraException(ex);
      } catch (CameraAccessException ex) {
        throw new CameraException(ex);
      } catch (SecurityException ex) {
        throw new CameraException(ex);
      } catch (UnsupportedOperationException ex) {
        throw new CameraException(ex);
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final int getAudioRestriction() {
    try {
      try {
        return this.device.getCameraAudioRestriction();
      } catch (IllegalArgumentException ex) {
        throw new CameraException(ex);
      } catch (IllegalStateException ex) {
        throw new CameraException(ex);
      } catch (CameraAccessException ex) {
        throw new CameraException(ex);
      } catch (SecurityException ex) {
        throw new CameraException(ex);
      } catch (UnsupportedOperationException ex) {
        throw new CameraException(ex);
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final RequestBuilder2 createRequest(int template) {
    try {
      try {
        return new RequestBuilder2(this.device.createCaptureRequest(template));
      } catch (IllegalArgumentException ex) {
        throw new CameraException(ex);
      } catch (IllegalStateException ex) {
        throw new CameraException(ex);
      } catch (CameraAccessException ex) {
        throw new CameraException(ex);
      } catch (SecurityException ex) {
        throw new CameraException(ex);
      } catch (UnsupportedOperationException ex) {
        throw new CameraException(ex);
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final void clearAudioRestriction() {
    try {
      try {
        // CameraDevice.AUDIO_RESTRICTION_NONE lifts any audio restriction.
        this.device.setCameraAudioRestriction(CameraDevice.AUDIO_RESTRICTION_NONE);
      } catch (IllegalArgumentException ex) {
        throw new CameraException(ex);
      } catch (IllegalStateException ex) {
        throw new CameraException(ex);
      } catch (CameraAccessException ex) {
        throw new CameraException(ex);
      } catch (SecurityException ex) {
        throw new CameraException(ex);
      } catch (UnsupportedOperationException ex) {
        throw new CameraException(ex);
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final void close() {
    this.device.close();
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so nothing is checked and the original throwable
    // propagates unchanged; the RuntimeException return type only lets callers write throw
    // sneakyThrow(...) to end a branch.
    throw (T) thrown;
  }
}
