package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Where an icon comes from: a drawable already made, or a drawable resource read when resolved. */
public abstract class IconSource {

    /** The icon's drawable, made with context's resources where needed. */
    public abstract Drawable resolve(Context context);

    public static IconSource ofDrawable(Drawable drawable) {
        return new IconSource() {
            @Override
            public Drawable resolve(Context context) {
                return drawable;
            }
        };
    }

    public static IconSource ofResource(int drawableRes) {
        return new IconSource() {
            @Override
            public Drawable resolve(Context context) {
                return AppCompatResources.getDrawable(context, drawableRes);
            }
        };
    }
}
