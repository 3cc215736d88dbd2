package unnamed;

/** A protobuf enum value: its number is what messages store. */
public interface ProtoEnum {
    int getNumber();
}
