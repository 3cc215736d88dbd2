/*
 * Base layout that feeds every touch through one GestureState and lets subclasses decide, in
 * handleGestureState, whether to intercept. Intercept-phase events go in with the flag false, and
 * this view's own touch and mouse-scroll events go in with true. A double tap found at intercept
 * is sent to the state's listener on release, and then the state is reset.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public abstract class GestureLayout extends FrameLayout {
    public final GestureState gestureState;

    public GestureLayout(Context context) {
        super(context);
        // Each constructor builds the state the same way, tagged with the runtime subclass name.
        this.gestureState = new GestureState(this.getClass().getSimpleName(), getContext());
    }

    public GestureLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gestureState = new GestureState(this.getClass().getSimpleName(), getContext());
    }

    public GestureLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.gestureState = new GestureState(this.getClass().getSimpleName(), getContext());
    }

    public GestureLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        this.gestureState = new GestureState(this.getClass().getSimpleName(), getContext());
    }

    protected abstract boolean handleGestureState(GestureState gestureState);

    public final void allowParentIntercept() {
        getParent().requestDisallowInterceptTouchEvent(false);
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean z) {
        super.requestDisallowInterceptTouchEvent(z);
        GestureState gestureState = this.gestureState;
        // Requests are logged as ']' for disallow and '[' for allow, then stored in the state.
        gestureState.eventLog.append(z ? ']' : '[');
        gestureState.disallowIntercept = z;
        if (z) {
            gestureState.shouldIntercept = false;
        } else {
            // Keep the parent from stealing the gesture while this view handles it.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean z = this.gestureState.handleEvent(motionEvent, false);
        // Once the state reports TOUCH, the parent is told not to intercept, so this view keeps
        // the event stream.
        if (z && this.gestureState.isGesture(GestureType.TOUCH)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handleGestureState = handleGestureState(this.gestureState);
        if (!handleGestureState) {
            return false;
        }
        boolean z2;
        if (!this.gestureState.isGesture(GestureType.DOUBLE_TAP)) {
            z2 = handleGestureState;
        } else {
            GestureState gestureState = this.gestureState;
            // Action 1 is ACTION_UP, so the double tap is dispatched on release, and only if a
            // listener is set.
            if (motionEvent.getActionMasked() == 1 && gestureState.detectedGesture == GestureType.DOUBLE_TAP && gestureState.listener != null) {
                gestureState.log("handle double tap ");
                gestureState.listener.onDoubleTap(motionEvent);
                gestureState.reset();
            }
            // A double tap never makes this view intercept, even when the subclass asked to.
            z2 = false;
        }
        return z2;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        this.gestureState.handleEvent(motionEvent, true);
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent motionEvent) {
        // Action 8 is ACTION_SCROLL, so only scroll events reach the state, yet every generic
        // event is reported as consumed.
        if (motionEvent.getActionMasked() == 8) {
            this.gestureState.handleEvent(motionEvent, true);
        }
        return true;
    }
}
