/*
 * Lets a drawable assigned to the public field at any time replace the AndroidX default divider;
 * onDraw and getItemOffsets each swap it in before delegating, so row spacing matches the drawn
 * divider.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/** A divider below each row of a vertical list, drawn with divider once that is set. */
public final class DividerDecoration extends DividerItemDecoration {
    public Drawable divider;

    public DividerDecoration(Context context) {
        super(context, VERTICAL);
    }

    private void useDivider() {
        // A null field keeps the default divider, and an unchanged one is not set again.
        if (divider != null && divider != getDrawable()) {
            setDrawable(divider);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        useDivider();
        super.onDraw(canvas, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        useDivider();
        super.getItemOffsets(outRect, view, parent, state);
    }
}
