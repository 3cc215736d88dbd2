package unnamed;

/**
 * The styleable of AnimatableProductLockupView: index 0 is the frame-animation drawable that
 * replaces the logo, index 1 how long (seconds) the animation is cached. Framework attributes,
 * in ascending id order as obtainStyledAttributes wants them.
 */
public final class ProductLockupStyleable {
  public static final int[] ATTRS = {android.R.attr.src, android.R.attr.duration};

  private ProductLockupStyleable() {}
}
