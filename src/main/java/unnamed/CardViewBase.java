package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * A rounded card drawn with a material shape: its colour and corner radius are set on the card,
 * its elevation on cardHelper.surface, and backgroundHelper.update() puts the shape in place as
 * the card's background; stroke draws its outline.
 */
public class CardViewBase extends FrameLayout {
  /** The card's surface (the card view itself). */
  public static final class CardHelper {
    public final View surface;

    CardHelper(View surface) {
      this.surface = surface;
    }
  }

  /** Keeps the card's background shape in step with its colour and radius. */
  public final class BackgroundHelper {
    public void update() {
      shape.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(cornerRadius).build());
      shape.setFillColor(ColorStateList.valueOf(cardColor));
      shape.setElevation(getElevation());
      setBackground(shape);
    }
  }

  public final CardHelper cardHelper = new CardHelper(this);
  public final BackgroundHelper backgroundHelper = new BackgroundHelper();
  private final MaterialShapeDrawable shape = new MaterialShapeDrawable();
  /** The stroke around the card's shape. */
  public final CardStroke stroke = new CardStroke(shape);
  private int cardColor;
  private float cornerRadius;

  public CardViewBase(Context context) {
    this(context, null);
  }

  public CardViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    setClipToOutline(true);
  }

  public void setCardColor(int color) {
    cardColor = color;
    backgroundHelper.update();
  }

  public void setCornerRadius(float radius) {
    cornerRadius = radius;
    backgroundHelper.update();
  }

  public int getCardColor() {
    return cardColor;
  }

  public float getCornerRadius() {
    return cornerRadius;
  }
}
