package unnamed;

/**
 * Which image of a page a file is: the full original or the high-quality crop. Pages keep their
 * image files by this number (a crop's upload tag is under 2, for example).
 */
public enum ImageType implements ProtoEnum {
    IMAGE_TYPE_UNSPECIFIED(0),
    FULL(1),
    HQ_CROP(2),
    /** A number this version does not know. */
    UNRECOGNIZED(-1);

    public final int number;

    ImageType(int number) {
        this.number = number;
    }

    /** Checks the numbers of an ImageType field of a message. */
    public static ProtoEnumVerifier getEnumVerifier() {
        return EnumVerifiers.IMAGE_TYPE_VERIFIER;
    }

    /** The type with this number, or null for an unknown number. */
    public static ImageType forNumber(int number) {
        switch (number) {
            case 0:
                return IMAGE_TYPE_UNSPECIFIED;
            case 1:
                return FULL;
            case 2:
                return HQ_CROP;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /** The number (getNumber), as DocumentRepository3 reads a page version's. */
    public final int number() {
        return getNumber();
    }
}
