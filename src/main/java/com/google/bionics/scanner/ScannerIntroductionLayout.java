/*
 * Shows an introduction layer that closes on the first touch and paints the window's overflow
 * button over itself. Each touch event is passed to the children, then dismisses the popup in
 * introState and removes its fragment in one committed transaction. Drawing copies the overflow
 * button from the activity's decor view onto this canvas at the button's on-screen position. A
 * layout listener stays on the decor view's tree observer from attach until detach.
 */
package com.google.bionics.scanner;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import unnamed.ContentQuery;
import unnamed.FragmentHost;
import unnamed.LayoutListener;

/**
 * The layout of the scanner introduction. A touch dismisses the introduction, and the overflow
 * button of the window is drawn again on top of this layout.
 */
public class ScannerIntroductionLayout extends RelativeLayout {
  /**
   * Holds the popup in uri, the hosting FragmentActivity in provider and the fragment in
   * projection; it must be set before the first touch event arrives.
   */
  public ContentQuery introState;
  /**
   * Scratch arrays for on-screen positions, reused on every draw.
   */
  private final int[] screenLocation = new int[2];
  private final int[] viewLocation = new int[2];
  private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new LayoutListener(this, 8);

  public ScannerIntroductionLayout(Context context) {
    this(context, (AttributeSet) null);
  }

  public ScannerIntroductionLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ScannerIntroductionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    // Children get the event first and their result is returned unchanged; the dismissal runs for
    // every event, not only the first down.
    boolean consumed = super.dispatchTouchEvent(event);
    // Any touch dismisses the introduction popup and removes its fragment
    ContentQuery state = introState;
    PopupWindow introWindow = (PopupWindow) state.uri;
    FragmentHost fragmentHost = (FragmentHost) state.provider;
    introWindow.dismiss();
    FragmentTransaction transaction = ((FragmentActivity) fragmentHost).getSupportFragmentManager().beginTransaction();
    Fragment introFragment = (Fragment) state.projection;
    transaction.remove(introFragment);
    transaction.commit();
    return consumed;
  }

  @Override
  public final void draw(Canvas canvas) {
    super.draw(canvas);

    // Redraws the overflow button above this layout, at its position on screen
    View overflowButton = getDecorView().findViewById(R.id.scenic_action_overflow);
    // Without an overflow button only this layout is drawn.
    if (overflowButton == null) {
      return;
    }

    getLocationOnScreen(this.screenLocation);
    Matrix matrix = overflowButton.getMatrix();
    overflowButton.getLocationOnScreen(this.viewLocation);
    float pivotX = overflowButton.getPivotX();
    float pivotY = overflowButton.getPivotY();
    // Button at screen (900, 60), layout at (0, 48), pivot (24, 24) gives dx = 876 and dy = -12;
    // the pivot is added back after the button's matrix is applied.
    float dx = viewLocation[0] - screenLocation[0] - pivotX;
    float dy = viewLocation[1] - screenLocation[1] - pivotY;
    canvas.translate(dx, dy);
    canvas.concat(matrix);
    canvas.translate(pivotX, pivotY);
    overflowButton.draw(canvas);
  }

  private final View getDecorView() {
    Context context = this.getContext();
    // The context must be an Activity, or this cast throws.
    Window window = ((Activity) context).getWindow();
    return window.getDecorView();
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    View decorView = this.getDecorView();
    ViewTreeObserver vto = decorView.getViewTreeObserver();
    ViewTreeObserver.OnGlobalLayoutListener l = this.layoutListener;
    vto.addOnGlobalLayoutListener(l);
  }

  @Override
  protected final void onDetachedFromWindow() {
    View decorView = this.getDecorView();
    ViewTreeObserver vto = decorView.getViewTreeObserver();
    ViewTreeObserver.OnGlobalLayoutListener l = this.layoutListener;
    // Mirrors the add in onAttachedToWindow, so the listener is not left on the decor view's
    // observer after detach.
    vto.removeOnGlobalLayoutListener(l);
    super.onDetachedFromWindow();
  }
}
