package unnamed;

import android.graphics.drawable.Drawable;

/** Makes the round drawables of the search chips, for a diameter and stroke width in pixels. */
public interface DrawableFactory {
  Drawable createDrawable(int diameter, int strokeWidth);
}
