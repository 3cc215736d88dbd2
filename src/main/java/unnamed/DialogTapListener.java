/*
 * Gesture listener that reacts to touches whose rounded coordinates fall outside the dialog's
 * field a. On an outside single tap it runs the dialog's stored runnable j.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.libraries.onegoogle.popovercontainer.ExpandableDialogView;

public final class DialogTapListener extends GestureDetector.SimpleOnGestureListener {
    final ExpandableDialogView dialog;

    public DialogTapListener(ExpandableDialogView expandableDialogView) {
        this.dialog = expandableDialogView;
    }

    /**
     * Coordinates are rounded to the nearest pixel before the containment test, so an x of 10.6 is
     * tested as 11.
     */
    private final boolean isOutsideTap(MotionEvent motionEvent) {
        return !this.dialog.a.contains(Math.round(motionEvent.getX()), Math.round(motionEvent.getY()));
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // The down event is reported as handled only for outside touches; inside touches return
        // false.
        return isOutsideTap(motionEvent);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        boolean isOutsideTap = isOutsideTap(motionEvent);
        // With no runnable set, an outside tap still returns true, reporting the tap as handled
        // without doing anything.
        if (isOutsideTap) {
            Runnable runnable = this.dialog.j;
            if (runnable != null) {
                runnable.run();
                return true;
            }
        }
        return isOutsideTap;
    }
}
