package unnamed;

import com.google.area120.paperwork.android.R;

/** Styleable attribute arrays. */
public final class StyleableAttributes {
  // @formatter:off
  public static final int[] searchViewAttrs = {
    16842804,
    16843087,
    16843088,
    R.attr.searchViewAttr3,
    R.attr.searchViewAttr4,
    R.attr.searchViewAttr5,
    R.attr.searchViewAttr6,
    R.attr.searchSharedAttr,
    R.attr.searchViewAttr8,
    R.attr.searchViewAttr9,
    R.attr.searchViewAttr10,
    R.attr.searchViewAttr11
  };
  // @formatter:on

  // @formatter:off
  public static final int[] searchBarAttrs = {
    16842804,
    16843087,
    16843088,
    R.attr.searchBarAttr3,
    R.attr.searchBarAttr4,
    R.attr.searchBarAttr5,
    R.attr.searchBarAttr6,
    R.attr.searchSharedAttr,
    R.attr.searchBarAttr8,
    R.attr.searchBarAttr9
  };
  // @formatter:on
}
