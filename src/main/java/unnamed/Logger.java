package unnamed;

import android.graphics.RectF;
import android.view.Display;

/**
 * Several small value classes merged into one, told apart by the constructor used:
 * <ul>
 *   <li>the outcome of one camera-open attempt: kind 1 opened, 2 failed (payload the error code,
 *       detail its description), 3 camera disabled, 4 stop trying, 5 timed out;
 *   <li>a listener (un)registration posted to a Play services client handler: the request, the
 *       request id and the api it is for;
 *   <li>the viewfinder's metering geometry: the display, the lens facing, the sensor rotation, the
 *       preview bounds and the sensor crop;
 *   <li>a process reaper's check: shouldRestart supplies whether the process is killed to pick up
 *       new experiment flags.
 * </ul>
 */
public final class Logger {
  public final int kind;
  public final Object payload;
  public final Object detail;

  /** The request id of a posted (un)registration. */
  public final int requestId;

  public final Display display;
  public final Object lensFacing;
  public final int rotation;
  public final RectF previewBounds;
  public final RectF crop;

  /** Supplies Boolean.TRUE when the process should be restarted. */
  public Object shouldRestart;

  /** A camera-open outcome without a payload. */
  public Logger(int kind) {
    this(kind, null, null);
  }

  /** A camera-open outcome: a failure carries the error code and its description. */
  public Logger(int kind, Object payload, Object detail) {
    this.kind = kind;
    this.payload = payload;
    this.detail = detail;
    this.requestId = 0;
    this.display = null;
    this.lensFacing = null;
    this.rotation = 0;
    this.previewBounds = null;
    this.crop = null;
  }

  /** An (un)registration request posted with its id for the given api. */
  public Logger(Object request, int requestId, Object api) {
    this.kind = 0;
    this.payload = request;
    this.detail = api;
    this.requestId = requestId;
    this.display = null;
    this.lensFacing = null;
    this.rotation = 0;
    this.previewBounds = null;
    this.crop = null;
  }

  /** The viewfinder's metering geometry. */
  public Logger(Display display, Object lensFacing, int rotation, RectF previewBounds, RectF crop) {
    this.kind = 0;
    this.payload = null;
    this.detail = null;
    this.requestId = 0;
    this.display = display;
    this.lensFacing = lensFacing;
    this.rotation = rotation;
    this.previewBounds = previewBounds;
    this.crop = crop;
  }
}
