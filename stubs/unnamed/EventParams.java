// Stand-in for the Play services measurement event record (an event's name, origin, app, times and parameters).
package unnamed;

import android.os.Bundle;

/** One measurement event: what happened, for which app, when, and its parameters. */
public final class EventParams {
  public final Object measurement;
  public final String origin;
  public final String appId;
  public final String name;
  public final long timestamp;
  public final long previousTimestamp;
  public final Bundle params;

  public EventParams(Object measurement, String origin, String appId, String name, long timestamp, long previousTimestamp, Bundle params) {
    this.measurement = measurement;
    this.origin = origin;
    this.appId = appId;
    this.name = name;
    this.timestamp = timestamp;
    this.previousTimestamp = previousTimestamp;
    this.params = params == null ? new Bundle() : new Bundle(params);
  }
}
