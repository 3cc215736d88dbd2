package unnamed;

/** Where a page came from: the app's camera, a gallery pick or a share from another app. */
public enum ParcelEnumFirst implements ProtoEnum {
    PAGE_SOURCE_UNKNOWN(0),
    PAGE_SOURCE_IN_APP_CAMERA(1),
    PAGE_SOURCE_PHOTO_GALLERY_SELECTOR(2),
    PAGE_SOURCE_PDF_GALLERY_SELECTOR(3),
    PAGE_SOURCE_SHARE_IMAGE_INTENT(4),
    PAGE_SOURCE_SHARE_PDF_INTENT(5),
    UNRECOGNIZED(-1);

    private static final ProtoEnumVerifier VERIFIER = number -> forNumber(number) != null;

    private final int value;

    ParcelEnumFirst(int value) {
        this.value = value;
    }

    /** The value with the number, or null for an unknown number. */
    public static ParcelEnumFirst forNumber(int number) {
        for (ParcelEnumFirst source : values()) {
            if (source != UNRECOGNIZED && source.value == number) {
                return source;
            }
        }
        return null;
    }

    public static ProtoEnumVerifier getEnumVerifier() {
        return VERIFIER;
    }

    /** The number stored for the value; UNRECOGNIZED has none. */
    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public final int number() {
        return getNumber();
    }
}
