// Stand-in for OneGoogle's card icon (the icon an account-menu card shows, optionally tinted with the card's colours).
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A card's icon. A mutable icon is mutated before use, so tinting it for one card does not change
 * the same drawable elsewhere.
 */
public final class IconDrawable {
  public final Drawable drawable;
  public final boolean mutable;

  public IconDrawable(Drawable drawable, boolean mutable) {
    this.drawable = drawable;
    this.mutable = mutable;
  }

  /** The drawable to show (a mutated copy when mutable). */
  public Drawable get() {
    return mutable && drawable != null ? drawable.mutate() : drawable;
  }
}
