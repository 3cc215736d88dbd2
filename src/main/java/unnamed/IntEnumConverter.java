package unnamed;

public final class IntEnumConverter implements ListConverter
{
    private final int kind;

    // Maps a stored enum number to its constant, falling back to the default value when the number is unknown.
    @Override
    public final Object convert(Object o)
    {
        switch (kind)
        {
            case 0:
                ImageType effectType = ImageType.forNumber((Integer) o);
                return effectType == null ? ImageType.IMAGE_TYPE_UNSPECIFIED : effectType;
            default:
                OwnerType ownerType = OwnerType.forNumber((Integer) o);
                if (ownerType == null)
                {
                    return OwnerType.OWNER_USER_TYPE_UNKNOWN;
                }
                return ownerType;
        }
    }

    public IntEnumConverter(int kind)
    {
        this.kind = kind;
    }
}
