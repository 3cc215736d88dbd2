package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binds a ViewStateRecord to its view: the record is kept as the view's tag (bound_element_tag,
 * read back with from(view)), and the tag follows the view's attach state while its attach
 * listener is registered (attachTracker).
 */
public final class ViewStateTag implements ViewStateBinding {
  /** The view tag the record is kept under (R.id.bound_element_tag). */
  static final int TAG_KEY = 2131428332;

  /** Whether the tag listens to its view's attach state. */
  public static final class AttachTracker {
    boolean registered;

    public boolean isRegistered() {
      return registered;
    }
  }

  public final View view;
  public final ViewStateRecord record;
  public final AttachTracker attachTracker = new AttachTracker();
  /** The element bound to the view (the record), until it is unbound. */
  public Object boundElement;
  public boolean attached;

  public ViewStateTag(View view, ViewStateRecord record) {
    this.view = view;
    this.record = record;
    this.boundElement = record;
  }

  /** Binds record to view: kept as its tag, and told its attach state from now on. */
  public static ViewStateTag bind(View view, ViewStateRecord record) {
    ViewStateTag tag = new ViewStateTag(view, record);
    record.binding = tag;
    record.tag = tag;
    view.setTag(TAG_KEY, record);
    view.addOnAttachStateChangeListener(tag);
    tag.attachTracker.registered = true;
    if (view.isAttachedToWindow()) {
      tag.onViewAttachedToWindow(view);
    }
    return tag;
  }

  /** The record bound to view, or null. */
  public static ViewStateRecord from(View view) {
    Object value = view.getTag(TAG_KEY);
    return value instanceof ViewStateRecord ? (ViewStateRecord) value : null;
  }

  /** Hands the tracker child's record, or else the records below child. */
  public static void visitChild(View child, UploadTracker tracker) {
    ViewStateRecord record = from(child);
    if (record != null) {
      tracker.visitNode(record);
    } else if (child instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) child;
      for (int i = 0; i < group.getChildCount(); i++) {
        visitChild(group.getChildAt(i), tracker);
      }
    }
  }

  /** The nearest record bound to an ancestor of view, or null. */
  public static ViewStateRecord parentOf(View view) {
    for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
      ViewStateRecord record = from((View) parent);
      if (record != null) {
        return record;
      }
    }
    return null;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    attached = true;
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    attached = false;
  }
}
