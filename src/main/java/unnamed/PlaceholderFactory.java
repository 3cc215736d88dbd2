package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Makes the drawable a thumbnail shows while its image loads: a plain fill in the placeholder
 * colour (the background colour when there is none). The hash names the image; every image gets
 * the same kind of fill.
 */
public class PlaceholderFactory {
  public Drawable getPlaceholder(String hash, int tintColor, int backgroundColor) {
    return new ColorDrawable(tintColor != 0 ? tintColor : backgroundColor);
  }
}
