/*
 * Declares what callers can do with an opened camera: build capture sessions in several ways, make
 * requests from a template, and read or clear an audio restriction.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

/** An opened camera device: makes capture sessions and requests, and is closed when done. */
public interface CameraSessionInfo extends NoThrowCloseable {
  String getId();

  void createSession(SessionConfig config) throws CameraException;

  void createSessionWithHandler(List outputs, SessionCallback callback, Handler handler) throws CameraException;

  void createSessionWithOutputs(List outputs, SessionCallback callback, Handler handler) throws CameraException;

  void createHighSpeedSession(List outputs, SessionCallback callback, Handler handler);

  int getAudioRestriction() throws CameraException;

  RequestBuilder2 createRequest(int template);

  void clearAudioRestriction() throws CameraException;

  /**
   * It declares no checked exception, so callers can close the camera without a try block.
   */
  void close();
}
