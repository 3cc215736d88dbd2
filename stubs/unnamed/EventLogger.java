// Stand-in for the Play services measurement event logger; measurement is off in this build, so events are only noted in the log.
package unnamed;

import android.os.Bundle;
import android.util.Log;

/** Logs measurement events; with measurement off it only notes them in the log. */
public final class EventLogger {
  private final EventQueue queue;

  public EventLogger(EventQueue queue) {
    this.queue = queue;
  }

  /** Logs the event with its parameters from the given origin, e.g. "_cmp" from "app". */
  public final void logEvent(String name, Bundle params, String origin) {
    if (Log.isLoggable("FA", Log.VERBOSE)) {
      Log.v("FA", "Measurement is off; event not logged: " + name + " from " + origin);
    }
  }
}
