package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * The stroke around a card's background shape: i is its width in pixels, j() applies it.
 * CardViewBase keeps one as its field k.
 */
public final class CardStroke {
  private final MaterialShapeDrawable shape;
  public int i;

  public CardStroke(MaterialShapeDrawable shape) {
    this.shape = shape;
  }

  /** Draws the shape's stroke at the current width (none at 0). */
  public void j() {
    shape.setStrokeWidth(i);
  }
}
