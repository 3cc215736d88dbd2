package unnamed;

/** Styleable attribute arrays. */
public final class StyleableAttributes {
  // @formatter:off
  public static final int[] searchViewAttrs = {
    16842804,
    16843087,
    16843088,
    2130968971,
    2130968974,
    2130969044,
    2130969158,
    2130969178,
    2130969499,
    2130969744,
    2130969745,
    2130969906
  };
  // @formatter:on

  // @formatter:off
  public static final int[] searchBarAttrs = {
    16842804,
    16843087,
    16843088,
    2130968641,
    2130968642,
    2130968654,
    2130969170,
    2130969178,
    2130969652,
    2130969961
  };
  // @formatter:on
}
