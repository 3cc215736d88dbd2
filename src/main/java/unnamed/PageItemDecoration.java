/*
 * Gives every item of the decorated RecyclerView equal left and right insets, taken from the
 * peer's startIndex; top and bottom stay as passed in.
 */
package unnamed;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class PageItemDecoration extends RecyclerView.ItemDecoration {
   final DocumentPreviewPeer peer;

   public PageItemDecoration(DocumentPreviewPeer peer) {
      super();
      this.peer = peer;
   }

   @Override
   public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
      Checks.checkNotNullParameter(rect, "rect");
      Checks.checkNotNullParameter(view, "view");
      Checks.checkNotNullParameter(state, "state");
      // For example, a startIndex of 8 gives 8 px on each side, so neighbouring items are 16 px
      // apart.
      rect.right = this.peer.startIndex;
      rect.left = this.peer.startIndex;
   }
}
