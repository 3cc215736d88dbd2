package unnamed;

import android.view.View;

/**
 * Makes the account menu pop out of its anchor: the dialog's scale and fade start from the
 * anchor's centre. The style only picks the timing; DEFAULT is the only one.
 */
public final class PopoverAnimator {
    public static final int DEFAULT = 0;

    private final View dialogView;
    private final int style;
    private final View anchor;

    public PopoverAnimator(View dialogView, int style, View anchor) {
        this.dialogView = dialogView;
        this.style = style;
        this.anchor = anchor;
    }

    /** Moves the dialog's pivot to the anchor's centre once both are laid out. */
    public final void start() {
        if (anchor == null) {
            return;
        }
        dialogView.post(pivotTask);
    }

    /** Drops a pivot move that has not run yet (the menu is going away). */
    public final void stop() {
        dialogView.removeCallbacks(pivotTask);
    }

    private final Runnable pivotTask = this::movePivot;

    private void movePivot() {
        int[] dialogLocation = new int[2];
        int[] anchorLocation = new int[2];
        dialogView.getLocationInWindow(dialogLocation);
        anchor.getLocationInWindow(anchorLocation);
        dialogView.setPivotX(anchorLocation[0] - dialogLocation[0] + anchor.getWidth() / 2f);
        dialogView.setPivotY(anchorLocation[1] - dialogLocation[1] + anchor.getHeight() / 2f);
    }
}
