package unnamed;

/** The Java type an extension field's values have, as protobuf groups its field types. */
public enum JavaKind {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE;

    /** The Java type of a field of the given protobuf field type (named as in descriptor.proto). */
    public static JavaKind forFieldType(Object fieldType) {
        switch (String.valueOf(fieldType)) {
            case "DOUBLE":
                return DOUBLE;
            case "FLOAT":
                return FLOAT;
            case "INT64":
            case "UINT64":
            case "FIXED64":
            case "SFIXED64":
            case "SINT64":
                return LONG;
            case "BOOL":
                return BOOLEAN;
            case "STRING":
                return STRING;
            case "BYTES":
                return BYTE_STRING;
            case "ENUM":
                return ENUM;
            case "GROUP":
            case "MESSAGE":
                return MESSAGE;
            default:
                return INT;
        }
    }
}
