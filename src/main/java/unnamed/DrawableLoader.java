package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads drawable resources, vector drawables included, on every API level. */
public final class DrawableLoader {
    private DrawableLoader() {}

    /** The drawable of the resource id, or null when there is none. */
    public static Drawable load(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
