package com.google.android.libraries.onegoogle.popovercontainer;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import unnamed.DialogTapListener;

/**
 * The account menu's popover: it lays out its content, dismisses on a tap outside it, and scrolls
 * its content by an animatable offset.
 * <ul>
 *   <li>a: the content's bounds, where a tap does not dismiss;
 *   <li>i: the scroll offset (set through i(int), animated as "scrollOffset");
 *   <li>j: run on a tap outside the content;
 *   <li>k: the dialog's window, whose system UI follows this view's;
 *   <li>l: the listener of the dialog's configuration.
 * </ul>
 */
public class ExpandableDialogView extends FrameLayout {
  /** The scroll offset of a popover that is not scrolled. */
  public static int m = 0;

  public final Rect a = new Rect();
  public int i = m;
  public Runnable j;
  public Window k;
  public Object l;
  /** The popover's style: 0 a floating popover, any other value full width. */
  private int style;
  private boolean animating;
  private final GestureDetector gestures;

  public ExpandableDialogView(Context context) {
    this(context, null);
  }

  public ExpandableDialogView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExpandableDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.gestures = new GestureDetector(context, new DialogTapListener(this));
  }

  /** Applies the popover's style. */
  public final void a(int style) {
    this.style = style;
    requestLayout();
  }

  /** Scrolls the content by the offset. */
  public final void i(int offset) {
    this.i = offset;
    if (getChildCount() > 0) {
      getChildAt(0).setTranslationY(-offset);
    }
    invalidate();
  }

  /** Gives the dialog's window the system UI flags of this view. */
  public final void k() {
    Window window = this.k;
    if (window != null) {
      window.getDecorView().setSystemUiVisibility(getSystemUiVisibility());
    }
  }

  /** Whether the popover is shown on a dark background (night mode). */
  public final boolean l() {
    int night = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return night == Configuration.UI_MODE_NIGHT_YES;
  }

  /** Called when one of the popover's animations ends. */
  public static void n(ExpandableDialogView view) {
    view.animating = false;
  }

  public final boolean isAnimating() {
    return this.animating;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (getChildCount() > 0) {
      View content = getChildAt(0);
      this.a.set(content.getLeft(), content.getTop(), content.getRight(), content.getBottom());
    } else {
      this.a.setEmpty();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return this.gestures.onTouchEvent(event) || super.onTouchEvent(event);
  }
}
