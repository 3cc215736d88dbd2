/*
 * Wraps an opened camera device and sends each call of CameraSessionInfo, with its arguments,
 * results and exceptions unchanged, to the delegate given at construction. A subclass overrides
 * the calls it wants to change and inherits the rest.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

/** An opened camera device that passes every call on to another; subclasses change some. */
abstract class ForwardingCameraDevice implements CameraSessionInfo {
  /**
   * The device every call goes to, fixed at construction; nothing here checks it for null.
   */
  private final CameraSessionInfo delegate;

  protected ForwardingCameraDevice(CameraSessionInfo delegate) {
    this.delegate = delegate;
  }

  @Override
  public String getId() {
    return delegate.getId();
  }

  @Override
  public void createSession(SessionConfig config) throws CameraException {
    delegate.createSession(config);
  }

  @Override
  public void createSessionWithHandler(List outputs, SessionCallback callback, Handler handler) throws CameraException {
    delegate.createSessionWithHandler(outputs, callback, handler);
  }

  @Override
  public void createSessionWithOutputs(List outputs, SessionCallback callback, Handler handler) throws CameraException {
    delegate.createSessionWithOutputs(outputs, callback, handler);
  }

  @Override
  public void createHighSpeedSession(List outputs, SessionCallback callback, Handler handler) {
    delegate.createHighSpeedSession(outputs, callback, handler);
  }

  @Override
  public int getAudioRestriction() throws CameraException {
    return delegate.getAudioRestriction();
  }

  @Override
  public RequestBuilder2 createRequest(int template) {
    return delegate.createRequest(template);
  }

  @Override
  public void clearAudioRestriction() throws CameraException {
    delegate.clearAudioRestriction();
  }

  @Override
  public void close() {
    // Closes the wrapped device as well; a subclass that must keep it open has to override this.
    delegate.close();
  }
}
