package unnamed;

import android.view.View;

/**
 * Keeps the impression records of the logged views: put(view, state) binds a new record to a
 * view (its item's parent is the nearest bound ancestor), or gives an already bound view's record
 * the state's builder.
 */
public final class ViewStateStore {
  public ViewStateRecord put(View view, ViewState state) {
    ThreadChecks.checkMainThread();
    ViewStateRecord record = ViewStateTag.from(view);
    if (record != null) {
      record.builder = state.builder;
      return record;
    }
    record = new ViewStateRecord(state.builder, new ItemResolver(ViewStateTag.parentOf(view), null));
    ViewStateTag.bind(view, record);
    return record;
  }
}
