/*
 * Reads five layout dimensions from resources once, in the constructor, and keeps them as final
 * fields.
 */
package unnamed;

import android.content.res.Resources;

/** Container for OpenSearchView layout dimensions loaded from resources. */
public final class LayoutDimens {

  final int maxWidth;
  final int minWidth;
  final int topInset;
  final int bottomInset;
  final float cornerRadius;

  public LayoutDimens(
      Resources res, int radiusId, int topId, int minId, int maxId, int bottomId) {
    // The corner radius keeps its float value; the insets truncate to whole pixels, while the
    // widths round and stay at least one pixel when nonzero.
    cornerRadius = res.getDimension(radiusId);

    topInset = res.getDimensionPixelOffset(topId);

    minWidth = res.getDimensionPixelSize(minId);
    maxWidth = res.getDimensionPixelSize(maxId);

    bottomInset = res.getDimensionPixelOffset(bottomId);
  }
}
