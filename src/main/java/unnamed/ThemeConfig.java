package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.area120.paperwork.android.R;
import com.google.common.collect.ImmutableList;

/**
 * An observer of an accounts model (the account list loaded, an item changed, the list cleared);
 * its methods do nothing until overridden. It also holds the account menu's theme helpers:
 * themed and tinted drawables and main-thread posting.
 */
public class ThemeConfig {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public void onLoaded(ImmutableList items) {
    }

    public void onItemChanged(Object item) {
    }

    public void onCleared() {
    }

    /** Whether the context's theme defines the account menu attributes. */
    public static boolean hasRequiredTheme(Context context) {
        return context.getTheme().resolveAttribute(R.attr.accountMenuAvatarTintColor, new TypedValue(), true);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable == null) {
            throw new Resources.NotFoundException("No drawable " + drawableRes);
        }
        return drawable;
    }

    /** A copy of the drawable, tinted with color. */
    public static Drawable getTintedDrawable(Context context, int drawableRes, int color) {
        Drawable drawable = getDrawable(context, drawableRes).mutate();
        drawable.setTint(color);
        return drawable;
    }

    public static Drawable loadDrawable(Context context, int drawableRes, int color) {
        return getTintedDrawable(context, drawableRes, color);
    }

    /** The divider tint: the theme's on-surface colour at 12% opacity. */
    public static int resolveTint(Context context) {
        int onSurface = MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSurface, 0xFF000000);
        return ColorUtils.setAlphaComponent(onSurface, 31);
    }

    public static void applyTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** A header config turns clicks off when it is Boolean.TRUE; anything else allows them. */
    public static boolean isInteractionDisabled(Object config) {
        return Boolean.TRUE.equals(config);
    }
}
