package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Tells which gesture a stream of touch events makes: a plain touch, a double tap, a drag (mostly
 * horizontal, mostly vertical or free), a fling or a two-finger zoom. A GestureLayout feeds it every
 * event and reads detectedGesture. eventLog keeps a short trace of the events seen, for debugging.
 */
public final class GestureState {
  /** Told of gestures that are handled as a whole. */
  public interface Listener {
    void onDoubleTap(MotionEvent event);
  }

  private static final int MAX_LOG = 200;

  private final String tag;
  private final int touchSlop;
  private final int doubleTapSlop;
  private final int minFlingVelocity;
  private final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();

  public final StringBuilder eventLog = new StringBuilder();
  public boolean disallowIntercept;
  public boolean shouldIntercept;
  public GestureType detectedGesture;
  public Listener listener;

  private float downX;
  private float downY;
  private long lastTapUpTime;
  private float lastTapX;
  private float lastTapY;
  private VelocityTracker velocityTracker;

  public GestureState(String tag, Context context) {
    this.tag = tag;
    ViewConfiguration configuration = ViewConfiguration.get(context);
    this.touchSlop = configuration.getScaledTouchSlop();
    this.doubleTapSlop = configuration.getScaledDoubleTapSlop();
    this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
  }

  public boolean isGesture(GestureType type) {
    return detectedGesture == type;
  }

  /**
   * Takes in one event (from onInterceptTouchEvent when fromTouch is false, from onTouchEvent when
   * true); returns whether the detected gesture changed.
   */
  public boolean handleEvent(MotionEvent event, boolean fromTouch) {
    GestureType before = detectedGesture;
    appendLog(fromTouch ? 'T' : 'I', event.getActionMasked());
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN: {
        reset();
        downX = event.getX();
        downY = event.getY();
        boolean secondTap = SystemClock.uptimeMillis() - lastTapUpTime <= doubleTapTimeout
            && Math.hypot(downX - lastTapX, downY - lastTapY) <= doubleTapSlop;
        detectedGesture = secondTap ? GestureType.DOUBLE_TAP : GestureType.TOUCH;
        trackVelocity(event);
        break;
      }
      case MotionEvent.ACTION_POINTER_DOWN:
        detectedGesture = GestureType.ZOOM;
        break;
      case MotionEvent.ACTION_MOVE: {
        trackVelocity(event);
        if (detectedGesture == GestureType.TOUCH || detectedGesture == GestureType.DOUBLE_TAP) {
          float dx = Math.abs(event.getX() - downX);
          float dy = Math.abs(event.getY() - downY);
          if (dx > touchSlop || dy > touchSlop) {
            // A move mostly along one axis is a drag along it; anything else a free drag.
            if (dx > 2 * dy) {
              detectedGesture = GestureType.DRAG_X;
            } else if (dy > 2 * dx) {
              detectedGesture = GestureType.DRAG_Y;
            } else {
              detectedGesture = GestureType.DRAG;
            }
          }
        }
        break;
      }
      case MotionEvent.ACTION_UP: {
        trackVelocity(event);
        if (detectedGesture == GestureType.TOUCH) {
          lastTapUpTime = SystemClock.uptimeMillis();
          lastTapX = event.getX();
          lastTapY = event.getY();
        } else if (isDrag() && velocityTracker != null) {
          velocityTracker.computeCurrentVelocity(1000);
          if (Math.hypot(velocityTracker.getXVelocity(), velocityTracker.getYVelocity()) > minFlingVelocity) {
            detectedGesture = GestureType.FLING;
          }
        }
        if (detectedGesture == GestureType.DOUBLE_TAP) {
          lastTapUpTime = 0;
        }
        break;
      }
      case MotionEvent.ACTION_CANCEL:
        reset();
        break;
      case MotionEvent.ACTION_SCROLL:
        detectedGesture = GestureType.DRAG;
        break;
      default:
        break;
    }
    return before != detectedGesture;
  }

  /** Forgets the current gesture (the tap history for double taps is kept). */
  public void reset() {
    detectedGesture = null;
    shouldIntercept = false;
    if (velocityTracker != null) {
      velocityTracker.recycle();
      velocityTracker = null;
    }
  }

  public void log(String message) {
    Log.v(tag, message + eventLog);
  }

  private boolean isDrag() {
    return detectedGesture == GestureType.DRAG
        || detectedGesture == GestureType.DRAG_X
        || detectedGesture == GestureType.DRAG_Y;
  }

  private void trackVelocity(MotionEvent event) {
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(event);
  }

  private void appendLog(char source, int action) {
    if (eventLog.length() > MAX_LOG) {
      eventLog.delete(0, eventLog.length() - MAX_LOG / 2);
    }
    eventLog.append(source).append(action);
  }
}
