package unnamed;

/** Checks a Glide transformation before it is set on request options (a null one is refused). */
public final class ImageHelper {
    private ImageHelper() {
    }

    public static void configure(Object transformation) {
        if (transformation == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }
}
