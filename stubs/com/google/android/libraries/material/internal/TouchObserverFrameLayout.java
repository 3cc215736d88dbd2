// Stand-in for the Material library's internal TouchObserverFrameLayout (a frame that lets an observer see the touches meant for its children, used by the open-search page).
package com.google.android.libraries.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A FrameLayout that shows every touch event to an observer before its children get it; the
 * observer cannot consume the event.
 */
public class TouchObserverFrameLayout extends FrameLayout {
  private OnTouchListener touchObserver;

  public TouchObserverFrameLayout(Context context) {
    this(context, null);
  }

  public TouchObserverFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnTouchObserver(OnTouchListener observer) {
    this.touchObserver = observer;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (touchObserver != null) {
      touchObserver.onTouch(this, event);
    }
    return super.onInterceptTouchEvent(event);
  }
}
