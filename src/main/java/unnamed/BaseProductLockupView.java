package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.area120.paperwork.android.R;

/**
 * A product lockup: the logo followed by the product name, in one row. colorVariant picks the
 * colour of the lockup (0 none, 1 dark, 2 light); changing it calls onAttributeChange. c.c is the
 * lockup's laid-out width.
 */
public class BaseProductLockupView extends LinearLayout {
  /** The laid-out size of the lockup (c is its width in pixels). */
  public static final class Size {
    public int c;
  }

  public static final int COLOR_NONE = 0;
  public static final int COLOR_DARK = 1;
  public static final int COLOR_LIGHT = 2;

  public final ImageView logoView;
  public final TextView productNameView;
  public final Size c = new Size();
  public int colorVariant;

  public BaseProductLockupView(Context context) {
    this(context, null);
  }

  public BaseProductLockupView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BaseProductLockupView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    logoView = new ImageView(context);
    logoView.setAdjustViewBounds(true);
    addView(logoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    productNameView = new TextView(context);
    productNameView.setText(R.string.app_name);
    productNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
    LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    nameParams.setMarginStart((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()));
    addView(productNameView, nameParams);
  }

  /** The colour resource of a colour variant. */
  public static int colorResource(int colorVariant) {
    switch (colorVariant) {
      case COLOR_DARK:
        return R.color.og_cold_grey_relative_active;
      case COLOR_LIGHT:
        return R.color.og_white;
      default:
        return R.color.og_google_blue;
    }
  }

  public void setColorVariant(int colorVariant) {
    if (this.colorVariant != colorVariant) {
      this.colorVariant = colorVariant;
      onAttributeChange(colorVariant);
    }
  }

  /** Called after an attribute of the lockup changed; applies the colour variant to the name. */
  public void onAttributeChange(int attribute) {
    if (colorVariant != COLOR_NONE) {
      productNameView.setTextColor(getContext().getColor(colorResource(colorVariant)));
    }
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    c.c = width;
  }
}
