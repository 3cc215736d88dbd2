package unnamed;

/**
 * Describes one extension field: its number, field type, whether it repeats (and is packed), and
 * for an enum field the map from numbers to constants.
 */
public class FieldInfo {
    public final EnumValueMap enumValues;
    public final int number;
    public final ProtoFieldType fieldType;
    public final boolean repeated;
    public final boolean packed;

    public FieldInfo(EnumValueMap enumValues, int number, ProtoFieldType fieldType, boolean repeated, boolean packed) {
        this.enumValues = enumValues;
        this.number = number;
        this.fieldType = fieldType;
        this.repeated = repeated;
        this.packed = packed;
    }

    /** The Java type of the field's values. */
    public final JavaKind javaType() {
        return JavaKind.forFieldType(fieldType);
    }

    public final int getNumber() {
        return number;
    }

    public final boolean isRepeated() {
        return repeated;
    }
}
