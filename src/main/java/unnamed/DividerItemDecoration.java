package unnamed;

import androidx.core.view.ViewCompat;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * Draws a single divider above the first attached child. That child is the top laid-out row, which
 * after scrolling need not be adapter position 0.
 */
public final class DividerItemDecoration extends RecyclerView.ItemDecoration
{
   private final View view;
   private final Drawable divider;
   private final int insetStart;

   private final Rect clipRect = new Rect();

   public DividerItemDecoration(View view, int insetStart) {
      this.view = view;
      divider = ThemeConfig.loadDrawable(view.getContext(), 2131230995, ThemeConfig.resolveTint(view.getContext()));
      this.insetStart = insetStart;
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      // Only the first child is pushed down, by the divider's height, to leave room for it.
      if (parent.getChildAt(0) == view) {
         outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
      }
   }

   @Override
   public final void onDraw(Canvas canvas, RecyclerView parent) {
      int childCount = parent.getChildCount();
      // With no children there is nothing to anchor the divider to.
      if (childCount == 0) {
         return;
      }

      View child = parent.getChildAt(0);
      parent.getDecoratedBoundsWithMargins(child, clipRect);

      // translationY is added so the divider moves with the child while it animates.
      int top = clipRect.top + Math.round(child.getTranslationY());
      int bottom = top + divider.getIntrinsicHeight();
      int direction = ViewCompat.getLayoutDirection(view);
      // The inset is taken from the start edge. At width 1000 and inset 72, LTR draws from 72 to
      // 1000 and RTL from 0 to 928.
      if (direction == View.LAYOUT_DIRECTION_RTL) {
         divider.setBounds(0, top, parent.getWidth() - insetStart, bottom);
      }
      else {
         divider.setBounds(insetStart, top, parent.getWidth(), bottom);
      }
      divider.draw(canvas);
   }

   /**
    * Returns a new DividerItemDecoration that draws a divider at the top of the first view.
    *
    * @param view The view the decoration will be applied to.
    * @param insetStart The length of inset in pixels from the start edge (left or right, depending on
    * the layout direction) of the list.
    */
   public static DividerItemDecoration create(View view, int insetStart) {
      return new DividerItemDecoration(view, insetStart);
   }
}
