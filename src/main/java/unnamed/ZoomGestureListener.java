/*
 * Maps double taps, flings, pinches and drags onto a ZoomView's scroll and scale. A double tap, or
 * a fling made during a pinch, takes a target from the view's c method, offsets the scroll with
 * its static l and k helpers and passes both to s with an interpolator. onScale sets the view's t
 * flag and onScaleEnd clears it, and that flag switches onFling between scaling and a scroller
 * fling. Declined gestures let the parent intercept.
 */
package unnamed;

import com.google.common.math.DoubleMath;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.google.android.apps.viewer.widget.ZoomView;

import java.util.LinkedList;
import java.util.Queue;

public final class ZoomGestureListener extends GestureCallbacks {

    public ZoomGestureListener(ZoomView zoomView2, ScreenMetrics componentHolder, byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4, byte[] bArr5) {
        zoomView = zoomView2;
        startEdgeEnabled = true;
        endEdgeEnabled = true;
        this.pendingEvents = new LinkedList();
        componentHolder.dpToPx(70);
        componentHolder.dpToPx(30);
        // Sensitivity is 2 over the longer display side in pixels, e.g. 2 / 2400 on a 1080 by 2400
        // screen.
        zoomSensitivity = 2.0f / ((float) Math.max(((Resources) componentHolder.resources).getDisplayMetrics().heightPixels, ((Resources) componentHolder.resources).getDisplayMetrics().widthPixels));
    }
    public final ZoomView zoomView;
    private final boolean startEdgeEnabled;
    private final boolean endEdgeEnabled;
    public final Queue pendingEvents;
    protected final float zoomSensitivity;

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        if (zoomView.g) {
            // Acts only when the view's g flag is set and its l and m values differ, and it
            // rejects zero, infinite or NaN values of e().
            if (zoomView.l != zoomView.m) {
                float zoomDirection = this.zoomView.e();
                if (zoomDirection == 0.0f || Float.isInfinite(zoomDirection) || Float.isNaN(zoomDirection)) {
                    return false;
                }
                float scale = this.zoomView.f();
                int scrollX = this.zoomView.getScrollX();
                int scrollY = this.zoomView.getScrollY();
                float nextScale = this.zoomView.c(zoomDirection);
                // A target within 0.25 of the current scale is retried doubled, then as 1.0: from
                // a scale of 1.0, a target of 1.1 tries c(2.2), and if that still lands near 1.0,
                // c(1.0) is used.
                if (DoubleMath.fuzzyEquals(nextScale, scale, 0.25f)) {
                    nextScale = this.zoomView.c(nextScale + nextScale);
                }
                if (DoubleMath.fuzzyEquals(nextScale, scale, 0.25f)) {
                    nextScale = this.zoomView.c(1.0f);
                }
                int x = scrollX + ZoomView.l(scale, nextScale, motionEvent.getX(), scrollX);
                int y = scrollY + ZoomView.l(scale, nextScale, motionEvent.getY(), scrollY);
                this.zoomView.s(x + ZoomView.k(nextScale, x, this.zoomView.f.width(), this.zoomView.d.width()), y + ZoomView.k(nextScale, y, this.zoomView.f.height(), this.zoomView.d.height()), nextScale, new AccelerateInterpolator());
                return true;
            }
        }
        this.zoomView.allowParentIntercept();
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Horizontal velocity is dropped when vertical velocity is over 1.5 times it: vx 100 and
        // vy 300 give a ratio of 3, so the fling is vertical only.
        float f3 = f2 / f > 1.5f ? 0.0f : f;
        if (this.zoomView.t) {
            float zoomDirection = this.zoomView.f();
            int scrollX = this.zoomView.getScrollX();
            int scrollY = this.zoomView.getScrollY();
            int v = ViewConfiguration.get(this.zoomView.getContext()).getScaledMaximumFlingVelocity();
            float zoomDirection2 = zoomView.m - this.zoomView.d();
            // The scale step is vertical velocity as a share of the platform maximum, times m
            // minus d(), divided by 4: vy 4000 of 8000 with m minus d() equal to 4 adds 0.5.
            float f4 = (f2 / ((float) v)) * zoomDirection2 / 4.0f;
            float nextScale = this.zoomView.c(zoomDirection + f4);
            int x = scrollX + ZoomView.l(zoomDirection, nextScale, motionEvent.getX(), scrollX);
            int y = scrollY + ZoomView.l(zoomDirection, nextScale, motionEvent.getY(), scrollY);
            this.zoomView.s(x + ZoomView.k(nextScale, x, this.zoomView.f.width(), this.zoomView.d.width()), y + ZoomView.k(nextScale, y, this.zoomView.f.height(), this.zoomView.d.height()), nextScale, new DecelerateInterpolator());
            return true;
        }
        int scrollX2 = this.zoomView.getScrollX();
        int scrollY2 = this.zoomView.getScrollY();
        ZoomView zoomView2 = this.zoomView;
        Rect rect = new Rect((int) zoomView2.i(0.0f), (int) zoomView2.j(0.0f), (int) zoomView2.i((float) zoomView2.e.getWidth()), (int) zoomView2.j((float) zoomView2.e.getHeight()));
        // If d contains the whole mapped content rect, the fling is consumed without starting the
        // scroller.
        if (this.zoomView.d.contains(rect)) {
            Log.v("ZoomView", String.format("Abort fling at (%s %s) with v (%s %s) ", Integer.valueOf(scrollX2), Integer.valueOf(scrollY2), Float.valueOf(-f3), Float.valueOf(-f2)));
            return true;
        }
        int width;
        int max;
        int max2;
        int i;
        // A narrower rect pins min and max to one negative offset, e.g. width 600 in a 1000-wide d
        // gives -200 for both, freezing that axis. A wider rect allows 0 up to the excess, e.g.
        // width 1500 gives 0 to 500.
        if (rect.width() < this.zoomView.d.width()) {
            width = (rect.width() - this.zoomView.d.width()) / 2;
            max = width;
        } else {
            max = Math.max(0, rect.width() - this.zoomView.d.width());
            width = 0;
        }
        if (rect.height() < this.zoomView.d.height()) {
            max2 = (rect.height() - this.zoomView.d.height()) / 2;
            i = max2;
        } else {
            i = Math.max(0, rect.height() - this.zoomView.d.height());
            max2 = 0;
        }
        Log.v("ZoomView", String.format("Start fling at (%s %s) with v (%s %s) min (%s, %s) max (%s, %s)", Integer.valueOf(scrollX2), Integer.valueOf(scrollY2), Float.valueOf(-f3), Float.valueOf(-f2), Integer.valueOf(width), Integer.valueOf(max2), Integer.valueOf(max), Integer.valueOf(i)));
        this.zoomView.h = true;
        // Velocities are negated because fling velocity follows the finger while scroll offsets
        // move the opposite way.
        this.zoomView.c.fling(scrollX2, scrollY2, (int) (-f3), (int) (-f2), width, max, max2, i);
        this.zoomView.invalidate();
        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        // Scaling runs when l and m differ or the s flag is set; otherwise the parent may
        // intercept.
        if (this.zoomView.l != this.zoomView.m || this.zoomView.s) {
            this.zoomView.t = true;
            float scaleFactor = scaleGestureDetector.getScaleFactor();
            // Only the direction comes from getScaleFactor; the size comes from the span change,
            // e.g. a 240 px change at 2 / 2400 gives 1.2 when spreading and 0.8 when pinching.
            float abs = Math.abs(scaleGestureDetector.getCurrentSpan() - scaleGestureDetector.getPreviousSpan()) * this.zoomSensitivity;
            if (scaleFactor >= 1.0f) {
                abs += 1.0f;
            } else {
                abs = 1.0f - abs;
            }
            float scale = this.zoomView.f();
            float scale2 = this.zoomView.c(abs * scale);
            // The view changes only when c() returns a different scale, but the pinch is consumed
            // either way.
            if (scale2 != scale) {
                this.zoomView.q(scale2, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                this.zoomView.r();
                this.zoomView.n(false, "onScale");
            }
            return true;
        }
        this.zoomView.allowParentIntercept();
        return false;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        this.zoomView.t = false;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        int round = Math.round(f);
        int round2 = Math.round(f2);
        // The scroll is applied before the edge check, so it happens even when the drag is then
        // handed to the parent.
        this.zoomView.scrollBy(round, round2);
        this.zoomView.r();
        this.zoomView.n(false, "onScroll");
        if (!this.zoomView.gestureState.isGesture(GestureType.ZOOM)) {
            int i = Math.abs(f) > Math.abs(f2) ? 0 : 1;
            int overscroll = this.zoomView.i;
            switch (i) {
                case 0:
                    // On a mostly horizontal drag, with both edge flags fixed true, an i value
                    // beyond 25 in either direction hands the drag to the parent: -30 or 30 does,
                    // 20 does not.
                    if ((this.startEdgeEnabled && (-overscroll) > 25) || (this.endEdgeEnabled && overscroll > 25)) {
                        Log.v("ZoomView", String.format("Scroll past edge by (%s %s): ", Integer.valueOf(overscroll), Integer.valueOf(this.zoomView.j)));
                        this.zoomView.allowParentIntercept();
                        return false;
                    }
            }
        }
        return true;
    }
}
