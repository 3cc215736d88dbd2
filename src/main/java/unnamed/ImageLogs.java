package unnamed;

/** The logger of the page image records (ImageRecord, ImageInfo) and their conversions. */
public final class ImageLogs {
    public static final Logger5 logger = Logger5.forClass("com/google/area120/paperwork/android/storage/images/ImageLogs");

    private ImageLogs() {}
}
