package unnamed;

/** Attribute sets the app's views read from their layout attributes. */
public final class Styleable {
    /** An image view's: src (0), srcCompat (1), tint (2), tintMode (3). */
    public static final int[] IMAGE_VIEW = androidx.appcompat.R.styleable.AppCompatImageView;

    private Styleable() {}
}
