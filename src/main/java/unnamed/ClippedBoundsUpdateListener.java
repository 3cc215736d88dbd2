package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.libraries.material.opensearchbar.OpenSearchBar;

/**
 * Moves the open-search page's clip along with the bounds animation: the clip takes the current
 * bounds, its corners go from the search bar's (half its height) to square, and the bar's outline
 * stroke fades out over the same time.
 */
public final class ClippedBoundsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final OpenSearchAnimator animator;
  private final float strokeWidth;
  private final Rect currentBounds;

  public ClippedBoundsUpdateListener(OpenSearchAnimator animator, float strokeWidth, Rect currentBounds) {
    this.animator = animator;
    this.strokeWidth = strokeWidth;
    this.currentBounds = currentBounds;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    float remaining = 1f - valueAnimator.getAnimatedFraction();
    OpenSearchBar searchBar = animator.searchBar;
    float barCornerRadius = searchBar != null ? searchBar.getHeight() / 2f : 0f;
    animator.clippedLayout.updateClipBoundsAndCornerRadius(currentBounds, barCornerRadius * remaining);
    if (searchBar != null) {
      searchBar.B.setStrokeWidth(strokeWidth * remaining);
    }
  }
}
