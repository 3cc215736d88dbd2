package unnamed;

/** Marks a protobuf-lite message that holds extensions. */
public interface ExtendableMessageOrBuilder extends MessageLiteOrBuilder {
}
