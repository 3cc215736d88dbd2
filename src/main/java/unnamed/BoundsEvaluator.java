package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * Evaluates a rectangle between two others, edge by edge. Kind 1 writes every value into the one
 * Rect it was given (shared with the animation's listener); any other kind returns a new Rect.
 */
public final class BoundsEvaluator implements TypeEvaluator<Rect> {
  private final Rect reuse;
  private final int kind;

  public BoundsEvaluator(Rect reuse, int kind) {
    this.reuse = reuse;
    this.kind = kind;
  }

  @Override
  public Rect evaluate(float fraction, Rect start, Rect end) {
    int left = start.left + (int) ((end.left - start.left) * fraction);
    int top = start.top + (int) ((end.top - start.top) * fraction);
    int right = start.right + (int) ((end.right - start.right) * fraction);
    int bottom = start.bottom + (int) ((end.bottom - start.bottom) * fraction);
    if (kind == 1 && reuse != null) {
      reuse.set(left, top, right, bottom);
      return reuse;
    }
    return new Rect(left, top, right, bottom);
  }
}
