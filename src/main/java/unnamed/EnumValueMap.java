package unnamed;

/** Looks up the constant of a protobuf enum by its wire number (null for an unknown number). */
public interface EnumValueMap {
    ProtoEnum findValueByNumber(int number);
}
