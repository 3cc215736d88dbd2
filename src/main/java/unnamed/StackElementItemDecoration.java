/*
 * Sets horizontal spacing for documents laid out two per row: a document's offset within its run
 * of consecutive documents decides whether it is the left or right cell, and that cell gets the
 * long outer gap on its edge side and the short inner gap toward its neighbour. Only documents are
 * given offsets here.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class StackElementItemDecoration extends RecyclerView.ItemDecoration {
  final StackListController host;
  private final int outerOffset;
  private final int innerOffset;

  public StackElementItemDecoration(StackListController host, Context context) {
    Checks.checkParameterNotNull(context, "context");
    this.host = host;
    this.outerOffset = context.getResources().getDimensionPixelOffset(R.dimen.stack_spacing_doc_doc_long);
    this.innerOffset = context.getResources().getDimensionPixelOffset(R.dimen.stack_spacing_doc_doc_short);
  }

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    Checks.checkParameterNotNull(outRect, "outRect");
    Checks.checkParameterNotNull(view, "view");
    Checks.checkParameterNotNull(state, "state");
    int position = parent.getChildAdapterPosition(view);
    // A view with no adapter position (NO_POSITION is -1), such as one being removed, is skipped.
    if (position < 0) return;

    ListElement element = (ListElement) host.elements.get(position);
    if (element instanceof DocumentElement) {
      // Find the first document of this run so documents are paired left/right from there.
      int startPosition = position;
      while (startPosition > 0) {
        int prevPosition = startPosition - 1;
        if (host.elements.get(prevPosition) instanceof DocumentElement) {
          startPosition = prevPosition;
        } else {
          break;
        }
      }

      // Example: documents at 5, 6 and 7 after a heading at 4 give start 5; position 6 yields
      // index 1, the right cell in a left-to-right layout.
      int leftDocIndex = (position - startPosition) % 2;
      boolean isLeftDoc;
      // In right-to-left layouts the first document of each pair sits on the right, so odd indices
      // are the left cells.
      if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
        isLeftDoc = leftDocIndex == 1;
      } else {
        isLeftDoc = leftDocIndex == 0;
      }

      outRect.left = isLeftDoc ? outerOffset : innerOffset;
      outRect.right = isLeftDoc ? innerOffset : outerOffset;
    }
  }
}
