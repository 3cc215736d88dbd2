/*
 * Watches the touches on sourceView and decides when the gesture is handed to a popup. A down
 * posts two delayed runnables. A move that leaves the view, padded by the touch slop, asks
 * startForwarding to begin. Once forwarding has begun, every event counts as forwarded until an up
 * or a cancel. Subclasses supply the popup and may override the start and stop hooks. Detaching
 * from the window resets the state.
 */
package unnamed;

import androidx.appcompat.view.menu.ShowableListMenu;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * Turns a long press on sourceView into a drag into the popup it opens: after the long-press
 * timeout (ActionTaskRunner kind 10) forwarding starts and the source view gets a cancel event.
 * ActionTaskRunner kind 9 stops the parent from intercepting once the tap timeout passed.
 */
public abstract class TouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View sourceView;
    public boolean forwarding;
    private final float touchSlop;
    private final int tapTimeout;
    private final int longPressTimeout;
    private Runnable disallowIntercept;
    private Runnable triggerLongPress;
    private int activePointerId;

    public TouchListener(View sourceView) {
        this.sourceView = sourceView;
        sourceView.setLongClickable(true);
        sourceView.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(sourceView.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // The long-press delay is the midpoint of the tap and system long-press timeouts. For
        // example, 100 ms and 500 ms give 300 ms, so the popup drag starts sooner than a normal
        // long click.
        this.longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /** The popup that receives the forwarded drag, or null when there is none. */
    public abstract ShowableListMenu getPopup();

    /** Called when forwarding should start; true when it started. */
    public boolean onForwardingStarted() {
        ShowableListMenu popup = getPopup();
        return popup != null && popup.isShowing();
    }

    /** Called when forwarding should stop; true when it stopped. */
    public boolean onForwardingStopped() {
        return true;
    }

    /** Starts forwarding; true when the popup accepted it. */
    public boolean startForwarding() {
        return onForwardingStarted();
    }

    /** Removes the pending long-press and intercept callbacks. */
    public void cancelPending() {
        if (triggerLongPress != null) {
            sourceView.removeCallbacks(triggerLongPress);
        }
        if (disallowIntercept != null) {
            sourceView.removeCallbacks(disallowIntercept);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = forwarding;
        boolean forwardingNow;
        if (wasForwarding) {
            // Forwarding lasts until an up or a cancel. Even then it stays on if
            // onForwardingStopped refuses to stop.
            forwardingNow = isStillForwarding(event) || !onForwardingStopped();
        } else {
            forwardingNow = onTouchObserved(event) && startForwarding();
            if (forwardingNow) {
                long now = SystemClock.uptimeMillis();
                // Once forwarding starts, the source view gets a synthetic cancel. This clears its
                // pressed state and pending click, so it does not also react to this gesture.
                MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                sourceView.onTouchEvent(cancel);
                cancel.recycle();
            }
        }
        forwarding = forwardingNow;
        // Returning the old state as well means the up or cancel that ends forwarding is still
        // consumed by this listener.
        return forwardingNow || wasForwarding;
    }

    private boolean isStillForwarding(MotionEvent event) {
        int action = event.getActionMasked();
        return action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
    }

    private boolean onTouchObserved(MotionEvent event) {
        View view = sourceView;
        if (!view.isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                // Each runnable is created once and reused, so cancelPending and the detach
                // handler can remove the same instance that was posted.
                if (disallowIntercept == null) {
                    disallowIntercept = new ActionTaskRunner(this, 9);
                }
                view.postDelayed(disallowIntercept, tapTimeout);
                if (triggerLongPress == null) {
                    triggerLongPress = new ActionTaskRunner(this, 10);
                }
                view.postDelayed(triggerLongPress, longPressTimeout);
                return false;
            case MotionEvent.ACTION_MOVE:
                int index = event.findPointerIndex(activePointerId);
                if (index >= 0) {
                    float x = event.getX(index);
                    float y = event.getY(index);
                    // The check is padded by the touch slop on every side. With a width of 200 and
                    // a slop of 8, x from -8 up to just under 208 still counts as inside.
                    boolean inside = x >= -touchSlop && y >= -touchSlop
                            && x < view.getWidth() + touchSlop && y < view.getHeight() + touchSlop;
                    if (!inside) {
                        cancelPending();
                        ViewParent parent = view.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        // Leaving the padded bounds drops the pending timers and stops the parent
                        // from stealing the gesture. Returning true makes onTouch try
                        // startForwarding.
                        return true;
                    }
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelPending();
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Clearing the pointer id means a later move without a new down finds no pointer index, so
        // it cannot start forwarding.
        forwarding = false;
        activePointerId = -1;
        if (disallowIntercept != null) {
            sourceView.removeCallbacks(disallowIntercept);
        }
    }
}
