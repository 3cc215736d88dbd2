package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.Observer;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The base of the account menu's small callbacks: a Runnable and an Observer whose methods do
 * nothing until a subclass overrides the one it needs. It also holds the helpers those callbacks
 * and the account chip share (main-thread posting, chip colours, layout direction).
 */
public class ChipColors implements Runnable, Observer<Object> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void run() {
    }

    @Override
    public void onChanged(Object value) {
    }

    /** A callback that does nothing. */
    public static ChipColors defaults() {
        return new ChipColors();
    }

    /** Runs task on the main thread, after what is already queued there. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** The chip background colours styled at index 0 of attributes. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes) {
        if (attributes.hasValue(0)) {
            int resource = attributes.getResourceId(0, 0);
            if (resource != 0) {
                ColorStateList colors = AppCompatResources.getColorStateList(context, resource);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return attributes.getColorStateList(0);
    }

    public static void applyTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    /** The box of a circle drawn with a stroke of strokeWidth in a size x size square. */
    public static RectF circleBounds(int strokeWidth, int size) {
        float inset = strokeWidth / 2f;
        return new RectF(inset, inset, size - inset, size - inset);
    }

    /** An upload state is 1 or more; 0 means unset and is refused. */
    public static void validateState(int state) {
        if (state == 0) {
            throw new NullPointerException("Upload state not set");
        }
    }

    public static String stateName(int state) {
        return state == 0 ? "null" : Integer.toString(state);
    }

    /** The policies add nothing to an item's primary or secondary result. */
    public static ListenableFuture primaryFuture() {
        return Futures.immediateFuture(null);
    }

    public static ListenableFuture secondaryFuture() {
        return Futures.immediateFuture(null);
    }
}
