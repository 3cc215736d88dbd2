// Stand-in for OneGoogle's account disc Badge (a small icon drawn on an account's avatar).
package unnamed;

import android.graphics.drawable.Drawable;

/** A badge: the drawable shown on the avatar and what it is read out as. */
public final class Badge {
    public final Drawable drawable;
    public final String contentDescription;

    public Badge(Drawable drawable, String contentDescription) {
        this.drawable = drawable;
        this.contentDescription = contentDescription;
    }
}
