// Stand-in for the Drive viewer library's ZoomView (a frame that pinch-zooms, pans and flings the one view it holds).
package com.google.android.apps.viewer.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import unnamed.ZoomAnimationEndListener;

/**
 * Shows its child scaled by the zoom f() (between l and m) and scrolled by the view's scroll
 * position. Pinching zooms around the fingers, dragging pans, flinging scrolls on, double tapping
 * doubles the zoom (back to the minimum past the maximum). The fields and methods keep the names the
 * app's code uses: d is the visible area in scrolled coordinates, f the child's unscaled bounds, e
 * the child, k the running zoom animation; o, n, r, q and p are layout options the app sets (kept,
 * not used by this stand-in).
 */
public class ZoomView extends FrameLayout {
    /** Whether some gesture is going on, by type. */
    public static final class GestureState {
        private Object current;

        public boolean isGesture(Object type) {
            return type != null && type.equals(current);
        }

        void set(Object type) {
            current = type;
        }
    }

    public final Rect d = new Rect();
    public final Rect f = new Rect();
    public View e;
    public final OverScroller c;
    public Animator k;
    /** Minimum and maximum zoom. */
    public float l = 1.0f;
    public float m = 4.0f;
    /** Double tap zooms; a fling is running; a pinch is going on; pinching works even when l == m. */
    public boolean g = true;
    public boolean h;
    public boolean t;
    public boolean s;
    /** How far the last scroll went past the horizontal and vertical edges. */
    public int i;
    public int j;
    public int o;
    public int n;
    public int r;
    public int q;
    public int p;
    public final GestureState gestureState = new GestureState();
    private float zoom = 1.0f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new OverScroller(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (l == m && !s) {
                    allowParentIntercept();
                    return false;
                }
                t = true;
                gestureState.set("ZOOM");
                float next = c(f() * detector.getScaleFactor());
                if (next != f()) {
                    q(next, detector.getFocusX(), detector.getFocusY());
                    r();
                    n(false, "onScale");
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                t = false;
                gestureState.set(null);
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                c.forceFinished(true);
                h = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent event, float dx, float dy) {
                scrollBy(Math.round(dx), Math.round(dy));
                r();
                n(false, "onScroll");
                return true;
            }

            @Override
            public boolean onFling(MotionEvent down, MotionEvent event, float vx, float vy) {
                int maxX = Math.max(0, Math.round(i(f.width())) - d.width());
                int maxY = Math.max(0, Math.round(j(f.height())) - d.height());
                h = true;
                c.fling(getScrollX(), getScrollY(), (int) -vx, (int) -vy, 0, maxX, 0, maxY);
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                if (!g || l == m) {
                    return false;
                }
                float next = c(e());
                int x = getScrollX() + l(f(), next, event.getX(), getScrollX());
                int y = getScrollY() + l(f(), next, event.getY(), getScrollY());
                s(x + k(next, x, f.width(), d.width()), y + k(next, y, f.height(), d.height()), next, null);
                return true;
            }
        });
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        e = child;
        child.setPivotX(0);
        child.setPivotY(0);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        updateBounds();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateBounds();
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        updateBounds();
    }

    private void updateBounds() {
        d.set(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
        if (e != null) {
            f.set(0, 0, e.getWidth(), e.getHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return t || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (h && c.computeScrollOffset()) {
            scrollTo(c.getCurrX(), c.getCurrY());
            n(false, "fling");
            postInvalidateOnAnimation();
        } else if (h) {
            h = false;
            n(true, "fling end");
        }
    }

    /** The current zoom. */
    public float f() {
        return zoom;
    }

    /** The smallest zoom. */
    public float d() {
        return l;
    }

    /** The zoom a double tap goes to: twice the current one, or back to the smallest past the largest. */
    public float e() {
        float next = zoom * 2;
        return next > m ? l : next;
    }

    /** zoom limited to [l, m]. */
    public float c(float zoom) {
        return Math.max(l, Math.min(m, zoom));
    }

    /** A child x (or y) coordinate in the scrolled, zoomed coordinates of this view. */
    public float i(float x) {
        return x * zoom;
    }

    public float j(float y) {
        return y * zoom;
    }

    /** The scroll change that keeps the point at focus (view coordinates) still when scale becomes next. */
    public static int l(float scale, float next, float focus, int scroll) {
        return Math.round((focus + scroll) * (next / scale - 1));
    }

    /**
     * The change that brings scroll back into range for content of size length (unscaled) at zoom
     * next in a viewport of size viewport; smaller content is centred.
     */
    public static int k(float next, int scroll, int length, int viewport) {
        int scaled = Math.round(length * next);
        int target = scaled <= viewport ? (scaled - viewport) / 2 : Math.max(0, Math.min(scroll, scaled - viewport));
        return target - scroll;
    }

    /** Sets the zoom, keeping the point at (focusX, focusY) (view coordinates) still. */
    public void q(float next, float focusX, float focusY) {
        int x = getScrollX() + l(zoom, next, focusX, getScrollX());
        int y = getScrollY() + l(zoom, next, focusY, getScrollY());
        setZoom(next);
        scrollTo(x, y);
    }

    /** Zooms to next around the middle of the view. */
    public void p(float next) {
        q(c(next), getWidth() / 2f, getHeight() / 2f);
        r();
        n(true, "zoomTo");
    }

    /** Scrolls so that the child point (x, y) is in the middle of the view. */
    public void m(float x, float y) {
        scrollTo(Math.round(i(x) - getWidth() / 2f), Math.round(j(y) - getHeight() / 2f));
        r();
        n(true, "centerAt");
    }

    /** Brings the scroll position back into range, noting in i and j how far it was off. */
    public void r() {
        int x = getScrollX();
        int y = getScrollY();
        int dx = k(zoom, x, f.width(), getWidth());
        int dy = k(zoom, y, f.height(), getHeight());
        i = -dx;
        j = -dy;
        if (dx != 0 || dy != 0) {
            scrollTo(x + dx, y + dy);
        }
    }

    /** The position changed; stable is false while a gesture or animation is still moving it. */
    public void n(boolean stable, String reason) {
        invalidate();
    }

    /** Animates the scroll to (x, y) and the zoom to next. */
    public void s(int x, int y, float next, Interpolator interpolator) {
        if (k != null) {
            k.cancel();
        }
        int startX = getScrollX();
        int startY = getScrollY();
        float startZoom = zoom;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(update -> {
            float fraction = (float) update.getAnimatedValue();
            setZoom(startZoom + (next - startZoom) * fraction);
            scrollTo(Math.round(startX + (x - startX) * fraction), Math.round(startY + (y - startY) * fraction));
            n(false, "zoomScrollAnimation");
        });
        animator.addListener(new ZoomAnimationEndListener(this));
        k = animator;
        animator.start();
    }

    /** Lets the parent take over the current gesture. */
    public void allowParentIntercept() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    private void setZoom(float next) {
        zoom = next;
        if (e != null) {
            e.setScaleX(next);
            e.setScaleY(next);
        }
    }
}
