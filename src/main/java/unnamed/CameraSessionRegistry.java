/*
 * Answers stream and characteristics lookups for one camera session. findRequestState walks the
 * set in requestStates.primary for a CameraStream whose settings is the very object passed in.
 * characteristics asks requestStore for the entry keyed by the camera identifier held in
 * streamConfigs. printRow writes one padded name/value row to a Printer.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import android.util.Printer;

import java.util.Iterator;

public final class CameraSessionRegistry implements StreamLookup {
  public final SessionHandle sessionConfig;
  public final SessionParams streamConfigs;
  private final RequestSettings requestStore;
  public final AppHelper requestStates;
  public final KeySet streamKeys;

  @Override
  public final StreamHandle findRequestState(StreamConfig streamConfigsX) {
    // requestStates.primary must really be an ImmutableSet whose elements are CameraStream
    // objects, or the casts throw ClassCastException.
    Iterator iterator = ((ImmutableSet) requestStates.primary).iterator();
    CameraStream rstream;
    while (iterator.hasNext()) {
      rstream = (CameraStream) iterator.next();
      // This is an identity test, not equals, so a distinct but equal StreamConfig finds nothing.
      if (rstream.settings == streamConfigsX) {
        return rstream;
      }
    }
    // Reached when the set is empty or no element matched.
    return null;
  }

  public static final void printRow(Printer printer, String name, String value) {
    // In Formatter syntax the name is left-aligned in 20 columns, so "fps" and "30" print as
    // "fps", 17 spaces, one space, then "30".
    printer.println(FrameCallbackHandler.format("%-20s %s", name, value));
  }

  public CameraSessionRegistry(SessionHandle sessionConfig, SessionParams streamConfigs,
      RequestSettings cameraControls, AppHelper requestStates, KeySet streamKeys,
      byte[] unused, byte[] unused1) {
    this.sessionConfig = sessionConfig;
    this.streamConfigs = streamConfigs;
    this.requestStore = cameraControls;
    this.requestStates = requestStates;
    this.streamKeys = streamKeys;
  }
  @Override
  public final CharacteristicsReader characteristics() {
    return requestStore.get(identifier());
  }

  /**
   * Gets the CameraId.
   */
  public final CameraIdentifier identifier() {
    return streamConfigs.cameraIdentifier;
  }
}
