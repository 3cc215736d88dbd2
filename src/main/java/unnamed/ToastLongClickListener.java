package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Long click listener that treats the given view as a tooltip, showing a Toast popup near the view
 * whenever the view is long clicked, containing the specified text.
 */
public final class ToastLongClickListener implements View.OnLongClickListener {

    public final int clickTextResId;

    @Override
    public final boolean onLongClick(View view) {
        final String text = view.getContext().getString(clickTextResId);
        // An empty or missing text leaves the long click unconsumed, so returning false lets other
        // long-click handling run.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        final int[] loc = new int[2];
        final Rect rect = new Rect();
        view.getLocationOnScreen(loc);
        view.getWindowVisibleDisplayFrame(rect);

        Context context = view.getContext();
        final int width = view.getWidth();
        final int height = view.getHeight();
        // Horizontal center of the view on screen. Subtracting half the screen width turns it into
        // the offset from screen center that CENTER_HORIZONTAL uses. For example, x 100, width 200
        // and screen 1080 give -340.
        final int midy = loc[0] + width / 2;
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // 48 is in dp and is converted to pixels below, e.g. density 2.0 gives 96 px.
        final float toastHeight = 48;
        final int toastHeightPixels =
                (int) (context.getResources().getDisplayMetrics().density * toastHeight);

        Toast cheatSheet = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        // loc is in screen coordinates; rect.top is subtracted so the y offset is relative to the
        // top of the visible display frame.
        if (loc[1] < toastHeightPixels) {
            // Place it below the view if the toast is too close to the top of the screen:
            cheatSheet.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                    midy - screenWidth / 2, loc[1] - rect.top + height);
        } else {
            // Otherwise, show it above the view:
            cheatSheet.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                    midy - screenWidth / 2, loc[1] - rect.top - toastHeightPixels);
        }
        cheatSheet.show();
        return true;
    }

    public ToastLongClickListener(int clickTextResId) {
        this.clickTextResId = clickTextResId;
    }
}
