/*
 * Supplies empty default handlers for list update events, which subclasses override as needed.
 * Also holds small static helpers: building a comma-separated list of ? placeholders, forwarding
 * calls to a Window.Callback, and tagging a view.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;

public class ListUpdateAdapter {
   public void reset() {
   }

   public void onInserted(int positionStart, int itemCount) {
   }

   public void onChangedRange(int positionStart, int itemCount, Object payload) {
      // Change events are forwarded to onInserted with the same range and the payload is dropped,
      // so a subclass that overrides onInserted also receives changes.
      this.onInserted(positionStart, itemCount);
   }

   public void onRemoved(int positionStart, int itemCount) {
   }

   public void onMoved(int from, int to) {
   }

   public void onChangedAll() {
   }

   public void onRangeUpdated(int positionStart, int itemCount) {
   }

   /**
    * For count 3 this appends ?,?,? with no comma after the last item. A count of 0 or less
    * appends nothing.
    */
   public static void appendPlaceholders(StringBuilder builder, int count) {
      for(int index = 0; index < count; ++index) {
         builder.append("?");
         if (index < count - 1) {
            builder.append(",");
         }
      }
   }

   static ActionMode startActionMode(Window.Callback callback, ActionMode.Callback actionModeCallback, int type) {
      return callback.onWindowStartingActionMode(actionModeCallback, type);
   }

   static boolean requestSearch(Window.Callback callback, SearchEvent searchEvent) {
      return callback.onSearchRequested(searchEvent);
   }

   public static void setPresenterTag(View view, SavedStateRegistryOwner presenter) {
      // Stores the owner as a keyed tag, so it can be read back with the same id.
      view.setTag(2131428341, presenter);
   }

   public static StringBuilder newStringBuilder() {
      return new StringBuilder();
   }
}
