package unnamed;

/** Marks a protobuf-lite message (every generated message implements it). */
public interface MessageLiteOrBuilder {
}
