package unnamed;

import android.view.View;

/**
 * Follows a bound view's attachment: attached, its record is marked bound to an attached view (so
 * its impression may be logged); detached, no longer. path is the view's place in the logged
 * tree, as the binder bound it.
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
  public final ViewBinder3 binder;
  public final View view;
  public final int path;

  /** The marker is never read. */
  public ViewAttachListener(ViewBinder3 binder, View view, int path, byte[] unused) {
    this.binder = binder;
    this.view = view;
    this.path = path;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    ViewStateRecord record = ViewStateTag.from(v);
    if (record != null && record.binding instanceof ViewStateTag) {
      ((ViewStateTag) record.binding).attached = true;
    }
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    ViewStateRecord record = ViewStateTag.from(v);
    if (record != null && record.binding instanceof ViewStateTag) {
      ((ViewStateTag) record.binding).attached = false;
    }
  }
}
