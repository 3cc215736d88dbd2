package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of every protobuf-lite message. The generated messages pass blank schema strings to
 * newMessageInfo, so the runtime works from each message class's own fields instead (see
 * MessageSchema): it saves, parses, compares, hashes, copies and merges them.
 *
 * <p>A message answers the runtime's requests in dynamicMethod (older messages name it a,
 * dispatch or dispatchMethod). The request kinds are: 1 memoized isInitialized, 2 set it, 3 message
 * info, 4 new mutable instance, 5 new builder, 6 default instance, 7 parser. Callers ask through
 * dynamicMethod(kind) or its other names K, invokeMethod, dispatch, newBuilderInstance and
 * createBuilder(kind).
 */
public abstract class GeneratedMessageLite<MessageType, BuilderType> implements MessageLiteOrBuilder {
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;
    public static final int GET_PARSER = 7;

    private static final Map<Class<?>, GeneratedMessageLite<?, ?>> defaultInstances =
            new ConcurrentHashMap<>();

    /** Hash code kept by callers that memoize it; 0 means not computed yet. */
    public int memoizedHashCode;

    // Requests from the runtime. A message overrides exactly one of these four names; the others
    // pass the request on, so whichever it overrides answers.

    protected Object dynamicMethod(int method, Object arg) {
        return a(method, arg);
    }

    protected Object a(int method, Object arg) {
        return dispatch(method, arg);
    }

    protected Object dispatch(int method, Object arg) {
        return dispatchMethod(method, arg);
    }

    protected Object dispatchMethod(int method, Object arg) {
        throw new UnsupportedOperationException(getClass().getName() + " answers no runtime requests");
    }

    /** Asks the message for one of the request kinds listed above. */
    public final Object dynamicMethod(int method) {
        return dynamicMethod(method, null);
    }

    public final Object K(int method) {
        return dynamicMethod(method, null);
    }

    public final Object invokeMethod(int method) {
        return dynamicMethod(method, null);
    }

    public final Object dispatch(int method) {
        return dynamicMethod(method, null);
    }

    public final Object newBuilderInstance(int method) {
        return dynamicMethod(method, null);
    }

    public final Object createBuilder(int method) {
        return dynamicMethod(method, null);
    }

    /** A new, empty message of this type that may be written to (a builder's instance). */
    @SuppressWarnings("unchecked")
    public final MessageType newMutableInstance() {
        return (MessageType) dynamicMethod(NEW_MUTABLE_INSTANCE, null);
    }

    @SuppressWarnings("unchecked")
    public final MessageType getDefaultInstanceForType() {
        return (MessageType) dynamicMethod(GET_DEFAULT_INSTANCE, null);
    }

    /** The default instance of this message type (the MessageLite name of the data store). */
    public final MessageType o() {
        return getDefaultInstanceForType();
    }

    @SuppressWarnings("unchecked")
    public final ParserType<MessageType> getParserForType() {
        return (ParserType<MessageType>) dynamicMethod(GET_PARSER, null);
    }

    /** A new builder of this message type, starting empty. */
    @SuppressWarnings("unchecked")
    public final <B extends ProtoBuilder> B newBuilder() {
        return (B) dynamicMethod(NEW_BUILDER, null);
    }

    public final <B extends ProtoBuilder> B createBuilder() {
        return newBuilder();
    }

    public final <B extends ProtoBuilder> B s() {
        return newBuilder();
    }

    public final <B extends ProtoBuilder> B newBuilderForType() {
        return newBuilder();
    }

    /** A new builder holding a copy of this message. */
    @SuppressWarnings("unchecked")
    public final <B extends ProtoBuilder> B toBuilder() {
        ProtoBuilder builder = (ProtoBuilder) dynamicMethod(NEW_BUILDER, null);
        builder.mergeFrom(this);
        return (B) builder;
    }

    /** Messages have no required fields, so every message is initialized. */
    public final boolean isInitialized() {
        return true;
    }

    // Saving.

    public final byte[] toByteArray() {
        return SchemaRegistry.INSTANCE.schemaFor(this).toByteArray(this);
    }

    public final byte[] toBytes() {
        return toByteArray();
    }

    public final ByteBlob toByteString() {
        return ByteBlob.wrap(toByteArray());
    }

    public final int getSerializedSize() {
        return toByteArray().length;
    }

    public final void writeTo(OutputStream output) throws IOException {
        output.write(toByteArray());
    }

    /** Writes the length as a varint, then the message, so several can share one stream. */
    public final void writeDelimitedTo(OutputStream output) throws IOException {
        byte[] bytes = toByteArray();
        long length = bytes.length;
        while ((length & ~0x7FL) != 0) {
            output.write((int) ((length & 0x7F) | 0x80));
            length >>>= 7;
        }
        output.write((int) length);
        output.write(bytes);
    }

    // Comparing.

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return SchemaRegistry.INSTANCE.schemaFor(this).equals(this, (GeneratedMessageLite) other);
    }

    /** Computed from the fields on every call, since a builder's instance can still change. */
    @Override
    public int hashCode() {
        return SchemaRegistry.INSTANCE.schemaFor(this).hashCode(this);
    }

    @Override
    public String toString() {
        return SchemaRegistry.INSTANCE.schemaFor(this).toString(this);
    }

    // Static helpers the generated messages call.

    /** Records a message class's default instance; every message calls this from its static block. */
    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public static <T extends GeneratedMessageLite<?, ?>> void I(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefault(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public static <T extends GeneratedMessageLite<?, ?>> void connectProtoReflection(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /**
     * The default instance of a message class. The class is initialized first when needed, which
     * registers it; a class that never registers is searched for a static field of its own type.
     */
    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessageLite<?, ?>> T getDefaultInstance(Class<T> type) {
        GeneratedMessageLite<?, ?> instance = defaultInstances.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(type);
        }
        if (instance == null) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    try {
                        field.setAccessible(true);
                        instance = (GeneratedMessageLite<?, ?>) field.get(null);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                    if (instance != null) {
                        defaultInstances.put(type, instance);
                        break;
                    }
                }
            }
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return (T) instance;
    }

    /**
     * Answers request 3. The schema string and objects are blank names and nested types; the
     * runtime reads the message's own fields instead, so they are handed back unread.
     */
    public static Object newMessageInfo(Object defaultInstance, String info, Object[] objects) {
        return objects != null ? objects : new Object[0];
    }

    public static Object H(Object defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    public static Object buildMessageInfo(Object defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    public static Object newInfo(Object defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    /** The shared empty list a repeated field starts with; it cannot be written to. */
    public static <E> ProtobufList<E> emptyProtobufList() {
        return ProtobufArrayList.emptyList();
    }

    public static <E> ProtobufList<E> D() {
        return emptyProtobufList();
    }

    public static <E> ProtobufList<E> emptyList() {
        return emptyProtobufList();
    }

    /** A writable copy of a repeated field, with room to grow: the field is replaced with it. */
    @SuppressWarnings("unchecked")
    public static <L extends ProtobufList> L mutableCopy(L list) {
        int size = list.size();
        return (L) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static <L extends ProtobufList> L E(L list) {
        return mutableCopy(list);
    }

    /** The same for primitive lists (IntList and the like, which are ProtobufLists too). */
    public static <L extends ProtobufList> L A(L list) {
        return mutableCopy(list);
    }

    /** Adds every value to a repeated field, rejecting nulls as the generated adders do. */
    @SuppressWarnings("unchecked")
    public static void addAll(Iterable<?> values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }

    /** An extension of containingDefault's message type, holding one value of the given type. */
    public static GeneratedExtension newSingularGeneratedExtension(GeneratedMessageLite containingDefault,
            Object defaultValue, GeneratedMessageLite messageDefault, int number, ProtoFieldType type) {
        return new GeneratedExtension(containingDefault, defaultValue, messageDefault, number, type);
    }

    public static GeneratedExtension M(GeneratedMessageLite containingDefault, Object defaultValue,
            GeneratedMessageLite messageDefault, int number, ProtoFieldType type) {
        return newSingularGeneratedExtension(containingDefault, defaultValue, messageDefault, number, type);
    }
}
