/*
 * Binds key-value entries into list rows. createView inflates a row without attaching it. bind
 * fills the row's two text views from one PageInfoProto and installs a click action, wrapped by
 * the tracker under a fixed label.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class KeyValueViewBinder extends ElementBinder2 {
  /**
   * Wraps each row's click listener.
   */
  final AppHelper tracker;
  /**
   * Passed to every ViewClickAction this binder creates.
   */
  final AnalyticsLogger helper;

  public KeyValueViewBinder(AppHelper appHelper, AnalyticsLogger analyticsLogger) {
    super();
    this.tracker = appHelper;
    this.helper = analyticsLogger;
  }

  @Override
  public final View createView(ViewGroup parent) {
    // Passing false for attachToRoot uses parent only for layout params; the caller adds the
    // returned view.
    return LayoutInflater.from(parent.getContext()).inflate(R.layout.collect_metadata_item, parent,
        false);
  }

  @Override
  public final void bind(View view, Object data) {
    PageInfoProto item = (PageInfoProto) data;
    ((TextView) view.findViewById(R.id.item_title)).setText(item.label);
    ((TextView) view.findViewById(R.id.item_subtitle)).setText(item.path);
    // A new listener replaces the old one on each bind, so a recycled row acts on the item it
    // currently shows.
    view.setOnClickListener(this.tracker.wrapClickListener(
        new ViewClickAction(item, view, this.helper, 5), "click copy key value"));
  }
}
