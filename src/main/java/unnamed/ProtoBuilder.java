package unnamed;

/**
 * Builder of a protobuf-lite message, copy on write. The builder writes straight into instance.
 * build() hands instance out and sets isBuilt; before the next write the caller copies it
 * (if (isBuilt) { copyOnWrite(); isBuilt = false; }), so a message once built never changes.
 */
public class ProtoBuilder<MessageType extends GeneratedMessageLite, BuilderType extends ProtoBuilder> {
    protected final MessageType defaultInstance;
    /** The message being built. */
    public MessageType instance;
    /** Whether instance has been handed out by build() and must be copied before writing. */
    public boolean isBuilt;

    @SuppressWarnings("unchecked")
    public ProtoBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (MessageType) defaultInstance.newMutableInstance();
        this.isBuilt = false;
    }

    /** Replaces instance with a writable copy of it. */
    @SuppressWarnings("unchecked")
    public final void copyOnWriteInternal() {
        MessageType copy = (MessageType) defaultInstance.newMutableInstance();
        MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(copy);
        schema.mergeFrom(copy, instance);
        instance = copy;
        isBuilt = false;
    }

    public final void copyOnWrite() {
        copyOnWriteInternal();
    }

    public final void q() {
        copyOnWriteInternal();
    }

    /** The message built so far; later writes go to a copy. */
    public MessageType buildPartial() {
        if (isBuilt) {
            return instance;
        }
        SchemaRegistry.INSTANCE.schemaFor(instance).makeImmutable(instance);
        isBuilt = true;
        return instance;
    }

    public final MessageType build() {
        return buildPartial();
    }

    public final MessageType n() {
        return buildPartial();
    }

    /**
     * Merges other into the message: set scalar fields replace, message fields merge, repeated
     * fields and maps are appended to.
     */
    @SuppressWarnings("unchecked")
    public final BuilderType mergeFrom(MessageType other) {
        if (isBuilt) {
            copyOnWriteInternal();
        }
        SchemaRegistry.INSTANCE.schemaFor(instance).mergeFrom(instance, other);
        return (BuilderType) this;
    }

    public final BuilderType t(MessageType other) {
        return mergeFrom(other);
    }

    /** Parses data and merges it in. */
    @SuppressWarnings("unchecked")
    public final BuilderType mergeFrom(byte[] data) throws InvalidProtoException {
        return mergeFrom((MessageType) SchemaRegistry.INSTANCE.schemaFor(defaultInstance).parse(data));
    }

    /** Back to an empty message. */
    @SuppressWarnings("unchecked")
    public final BuilderType clear() {
        instance = (MessageType) defaultInstance.newMutableInstance();
        isBuilt = false;
        return (BuilderType) this;
    }

    public final MessageType getDefaultInstanceForType() {
        return defaultInstance;
    }

    /** A new builder holding a copy of the message built so far. */
    @SuppressWarnings("unchecked")
    @Override
    public BuilderType clone() {
        ProtoBuilder builder = defaultInstance.newBuilder();
        builder.mergeFrom(buildPartial());
        return (BuilderType) builder;
    }
}
