/*
 * Turns one message class into its save, parse, merge, freeze, equals, hash and toString
 * operations, using reflection over its fields. The constructor works out, once, the sorted
 * fields, a kind for each and a fresh template instance. Saving goes from toByteArray through
 * writeTo, writeValue and dynamicBytes into Output. Parsing goes from parse through mergeFrom,
 * readValue and readDynamic over Input, and then freezes the result. A nested message is always
 * handed to its own class's schema through SchemaRegistry, so each schema walks only its own
 * fields.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * How one message class is saved, parsed, compared, hashed, merged and frozen, worked out from the
 * class's own fields (the generated code's schema strings are blank).
 *
 * <p>The fields are the class's non-static instance fields, without the runtime's memoized ones,
 * sorted by name (ART does not keep declaration order, so names give the same numbering on every
 * runtime); field number n is the n-th of them. They are saved in protobuf wire format: numbers,
 * booleans and enums as varints, floats and doubles as fixed32 and fixed64, strings, bytes and
 * nested messages length-delimited, a repeated field as one entry per element and a map as one
 * {1: key, 2: value} entry per pair. A value whose type the field does not fix (an element, a map
 * key or value, a oneof's Object) is saved with its type, as google.protobuf.Any does: a small
 * message whose field number says what it holds, and for a message or enum the class name.
 * Extensions of an extendable message are saved as {1: number, 2: value} entries under field
 * number 2^29 - 1. A field left at its newly-constructed value is not written.
 */
public final class MessageSchema {
    /**
     * Kind codes, one per Java field type that kindOf tells apart. DYNAMIC covers everything else,
     * such as Object, boxed types and interfaces, and is saved together with its type.
     */
    private static final int INT = 1;
    private static final int LONG = 2;
    private static final int BOOL = 3;
    private static final int FLOAT = 4;
    private static final int DOUBLE = 5;
    private static final int SHORT = 6;
    private static final int BYTE = 7;
    private static final int CHAR = 8;
    private static final int STRING = 9;
    private static final int BLOB = 10;
    private static final int BYTES = 11;
    private static final int MESSAGE = 12;
    private static final int ENUM = 13;
    private static final int LIST = 14;
    private static final int MAP = 15;
    private static final int DYNAMIC = 16;

    /**
     * Wire types as in protobuf. A tag is number << 3 | wire type, so field 2 as a varint has tag
     * 16 and field 3 length-delimited has tag 26.
     */
    private static final int WIRE_VARINT = 0;
    private static final int WIRE_FIXED64 = 1;
    private static final int WIRE_LENGTH_DELIMITED = 2;
    private static final int WIRE_FIXED32 = 5;

    /** The field number extensions are saved under: the largest one protobuf allows. */
    static final int EXTENSIONS_NUMBER = (1 << 29) - 1;

    private final Class<?> type;
    /**
     * fields and kinds run in parallel: index i holds field number i + 1, together with its kind.
     */
    private final Field[] fields;
    private final int[] kinds;
    /** A newly-constructed instance: its field values are the ones not worth saving. */
    private final GeneratedMessageLite template;

    MessageSchema(GeneratedMessageLite defaultInstance) {
        this.type = defaultInstance.getClass();
        List<Field> found = new ArrayList<>();
        // Climbs the superclasses but stops at the two runtime bases. Their bookkeeping, such as
        // the extensions map, is not numbered; extensions are saved separately below.
        for (Class<?> c = type; c != null && c != GeneratedMessageLite.class && c != ExtendableMessage.class;
                c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static, transient, synthetic and memoized* fields are left out, so cached sizes
                // or hashes are never saved, compared or hashed.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.getName().startsWith("memoized")) {
                    continue;
                }
                // Made accessible once here, so get and set can later read and write private
                // fields.
                field.setAccessible(true);
                found.add(field);
            }
        }
        // Numbers depend only on the sorted names. In Measure (bitField0, count, timeMs), adding a
        // field named "amount" would shift all three numbers by one, and bytes saved earlier would
        // then be read into the wrong fields.
        found.sort(Comparator.comparing(Field::getName));
        this.fields = found.toArray(new Field[0]);
        this.kinds = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // Decided from the declared type. A field's kind stays fixed whatever value it holds
            // at run time.
            kinds[i] = kindOf(fields[i].getType());
        }
        // A fresh instance rather than the default instance. Its values are the baseline that
        // writeTo, mergeFrom and toString compare against.
        this.template = (GeneratedMessageLite) defaultInstance.newMutableInstance();
    }

    /**
     * Primitives match exactly, so a boxed Integer field is DYNAMIC. MESSAGE requires a concrete
     * class, because readValue must build one. A field typed as an abstract message is therefore
     * DYNAMIC and saved with its class name. List and Map are matched by assignability, so
     * ProtobufList and MapField fields count too.
     */
    private static int kindOf(Class<?> t) {
        if (t == int.class) {
            return INT;
        } else if (t == long.class) {
            return LONG;
        } else if (t == boolean.class) {
            return BOOL;
        } else if (t == float.class) {
            return FLOAT;
        } else if (t == double.class) {
            return DOUBLE;
        } else if (t == short.class) {
            return SHORT;
        } else if (t == byte.class) {
            return BYTE;
        } else if (t == char.class) {
            return CHAR;
        } else if (t == String.class) {
            return STRING;
        } else if (t == ByteBlob.class) {
            return BLOB;
        } else if (t == byte[].class) {
            return BYTES;
        } else if (GeneratedMessageLite.class.isAssignableFrom(t) && !Modifier.isAbstract(t.getModifiers())) {
            return MESSAGE;
        } else if (t.isEnum()) {
            return ENUM;
        } else if (List.class.isAssignableFrom(t)) {
            return LIST;
        } else if (Map.class.isAssignableFrom(t)) {
            return MAP;
        }
        return DYNAMIC;
    }

    /**
     * Used by parsing to check an incoming tag against the field. Strings, bytes, messages, lists,
     * maps and dynamic values are all length-delimited.
     */
    private static int wireTypeOf(int kind) {
        switch (kind) {
            case INT:
            case LONG:
            case BOOL:
            case SHORT:
            case BYTE:
            case CHAR:
            case ENUM:
                return WIRE_VARINT;
            case FLOAT:
                return WIRE_FIXED32;
            case DOUBLE:
                return WIRE_FIXED64;
            default:
                return WIRE_LENGTH_DELIMITED;
        }
    }

    private static Object get(Field field, Object message) {
        // Wraps the checked reflection exception in IllegalStateException, so none of the callers
        // needs a throws clause for it.
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MessageSchema schemaOf(Object message) {
        // Looks up the schema of the value's own runtime class, so a nested message is handled
        // with its own field list.
        return SchemaRegistry.INSTANCE.schemaFor(message);
    }

    // Saving.

    public byte[] toByteArray(GeneratedMessageLite message) {
        Output out = new Output();
        writeTo(message, out);
        return out.toByteArray();
    }

    private void writeTo(GeneratedMessageLite message, Output out) {
        for (int i = 0; i < fields.length; i++) {
            // A null field is not written at all. Parsing then leaves that field at the new
            // instance's value.
            Object value = get(fields[i], message);
            if (value == null) {
                continue;
            }
            // Field numbers start at 1. 0 is not a valid protobuf field number.
            int number = i + 1;
            switch (kinds[i]) {
                case LIST:
                    // Each element becomes its own tagged entry under the field's number, written
                    // as a typed value. An empty list writes nothing.
                    for (Object element : (List<?>) value) {
                        out.writeBytes(number, dynamicBytes(element));
                    }
                    break;
                case MAP:
                    // Each pair becomes a small nested message with the key as field 1 and the
                    // value as field 2. Pairs are written in the map's own iteration order.
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                        Output pair = new Output();
                        pair.writeBytes(1, dynamicBytes(entry.getKey()));
                        pair.writeBytes(2, dynamicBytes(entry.getValue()));
                        out.writeBytes(number, pair.toByteArray());
                    }
                    break;
                default:
                    // Scalars and messages equal to the template's value are skipped. A count of 0
                    // in Measure writes no bytes, and parsing restores 0 from the new instance.
                    if (!valueEquals(value, get(fields[i], template))) {
                        writeValue(out, number, kinds[i], value);
                    }
                    break;
            }
        }
        // Extensions follow the regular fields. Each one is a pair: the extension number as a
        // varint in field 1 and its typed value in field 2.
        if (message instanceof ExtendableMessage) {
            for (Map.Entry<Integer, Object> entry : ((ExtendableMessage<?, ?>) message).extensions.entrySet()) {
                Output pair = new Output();
                pair.writeVarint(1, entry.getKey());
                pair.writeBytes(2, dynamicBytes(entry.getValue()));
                out.writeBytes(EXTENSIONS_NUMBER, pair.toByteArray());
            }
        }
    }

    private static void writeValue(Output out, int number, int kind, Object value) {
        switch (kind) {
            case INT:
                // Negative numbers are widened to long and sign-extended, so -1 takes ten bytes.
                // readValue's (int) cast brings it back to -1. The same holds for short, byte and
                // char.
                out.writeVarint(number, (Integer) value);
                break;
            case LONG:
                out.writeVarint(number, (Long) value);
                break;
            case BOOL:
                out.writeVarint(number, ((Boolean) value) ? 1 : 0);
                break;
            case FLOAT:
                // Floats and doubles are saved as their raw IEEE bits, so NaN payloads and -0.0
                // come back exactly.
                out.writeFixed32(number, Float.floatToIntBits((Float) value));
                break;
            case DOUBLE:
                out.writeFixed64(number, Double.doubleToLongBits((Double) value));
                break;
            case SHORT:
                out.writeVarint(number, (Short) value);
                break;
            case BYTE:
                out.writeVarint(number, (Byte) value);
                break;
            case CHAR:
                out.writeVarint(number, (Character) value);
                break;
            case STRING:
                out.writeBytes(number, ((String) value).getBytes(StandardCharsets.UTF_8));
                break;
            case BLOB:
                out.writeBytes(number, ((ByteBlob) value).toByteArray());
                break;
            case BYTES:
                out.writeBytes(number, (byte[]) value);
                break;
            case MESSAGE:
                out.writeBytes(number, schemaOf(value).toByteArray((GeneratedMessageLite) value));
                break;
            case ENUM:
                // Saved by ordinal. Reordering or inserting constants in the enum changes which
                // constant earlier bytes stand for.
                out.writeVarint(number, ((Enum<?>) value).ordinal());
                break;
            default:
                out.writeBytes(number, dynamicBytes(value));
                break;
        }
    }

    /** A value saved with its type; the empty message stands for null. */
    private static byte[] dynamicBytes(Object value) {
        // The output's field number tells which Java type follows: 1 String, 2 Integer, 3 Long, 4
        // Boolean, 5 Float, 6 Double, 7 ByteBlob, 12 byte[], 13 Short, 14 Byte and 15 Character. A
        // message uses 8 for its class name and 9 for its bytes; an enum uses 10 for its class
        // name and 11 for its ordinal.
        Output out = new Output();
        if (value == null) {
            return out.toByteArray();
        } else if (value instanceof String) {
            out.writeBytes(1, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof Integer) {
            out.writeVarint(2, (Integer) value);
        } else if (value instanceof Long) {
            out.writeVarint(3, (Long) value);
        } else if (value instanceof Boolean) {
            out.writeVarint(4, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Float) {
            out.writeFixed32(5, Float.floatToIntBits((Float) value));
        } else if (value instanceof Double) {
            out.writeFixed64(6, Double.doubleToLongBits((Double) value));
        } else if (value instanceof ByteBlob) {
            out.writeBytes(7, ((ByteBlob) value).toByteArray());
        } else if (value instanceof GeneratedMessageLite) {
            out.writeBytes(8, value.getClass().getName().getBytes(StandardCharsets.UTF_8));
            out.writeBytes(9, schemaOf(value).toByteArray((GeneratedMessageLite) value));
        } else if (value instanceof Enum) {
            out.writeBytes(10, ((Enum<?>) value).getDeclaringClass().getName().getBytes(StandardCharsets.UTF_8));
            out.writeVarint(11, ((Enum<?>) value).ordinal());
        } else if (value instanceof byte[]) {
            out.writeBytes(12, (byte[]) value);
        } else if (value instanceof Short) {
            out.writeVarint(13, (Short) value);
        } else if (value instanceof Byte) {
            out.writeVarint(14, (Byte) value);
        } else if (value instanceof Character) {
            out.writeVarint(15, (Character) value);
        } else {
            // Lists, maps and any other types are refused, so a list inside a list or a map inside
            // a map cannot be saved. The exception reaches the caller of toByteArray.
            throw new IllegalArgumentException("A message cannot hold a " + value.getClass().getName());
        }
        return out.toByteArray();
    }

    // Parsing.

    /** A new message of this type read from data, frozen like a built one. */
    public GeneratedMessageLite parse(byte[] data) throws InvalidProtoException {
        // Every parse starts from a new instance, so repeated parses never share containers.
        GeneratedMessageLite message = (GeneratedMessageLite) template.newMutableInstance();
        try {
            // Reflection and casts can fail on values of the wrong type. field.set, for example,
            // throws IllegalArgumentException when a typed value does not fit the field.
            mergeFrom(message, data);
        } catch (IllegalArgumentException | ClassCastException | UnsupportedOperationException e) {
            // A saved value of a type the field cannot hold.
            throw new InvalidProtoException("Data does not fit " + type.getName(), e);
        }
        // Parsed messages are frozen like built ones. Anything that later writes to them must
        // first make a container writable, as writableList and writableMap do.
        makeImmutable(message);
        return message;
    }

    /**
     * Scalar fields are set as they arrive, so when a number repeats the last one wins. List
     * elements and map pairs are gathered in lists and maps local to this call and added to the
     * message at the end, so each field's container is made writable only once.
     */
    @SuppressWarnings("unchecked")
    private void mergeFrom(GeneratedMessageLite message, byte[] data) throws InvalidProtoException {
        Input in = new Input(data);
        List<Object>[] lists = new List[fields.length];
        Map<Object, Object>[] maps = new Map[fields.length];
        while (!in.atEnd()) {
            // For example, tag 26 gives wire type 26 & 7 = 2 and number 26 >>> 3 = 3.
            long tag = in.readRawVarint();
            int wireType = (int) (tag & 7);
            long number = tag >>> 3;
            // Only an extendable message that meets its extension number with the length-delimited
            // wire type reads a pair. In any other case the number fails the range check below and
            // is skipped.
            if (number == EXTENSIONS_NUMBER && message instanceof ExtendableMessage
                    && wireType == WIRE_LENGTH_DELIMITED) {
                Input pair = new Input(in.readBytes());
                int extensionNumber = 0;
                Object value = null;
                while (!pair.atEnd()) {
                    long pairTag = pair.readRawVarint();
                    // Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited. A pair
                    // without a number is stored under 0. A pair without a value, or whose value
                    // is null, is dropped.
                    if (pairTag == (1 << 3 | WIRE_VARINT)) {
                        extensionNumber = (int) pair.readRawVarint();
                    } else if (pairTag == (2 << 3 | WIRE_LENGTH_DELIMITED)) {
                        value = readDynamic(pair.readBytes());
                    } else {
                        pair.skipField((int) (pairTag & 7));
                    }
                }
                if (value != null) {
                    ((ExtendableMessage<?, ?>) message).extensions.put(extensionNumber, value);
                }
                continue;
            }
            // Turns the 1-based field number into an index into fields and kinds.
            int i = (int) number - 1;
            // A wire type that differs from the field's, for example after an int field became a
            // String, is skipped rather than misread.
            if (number < 1 || i >= fields.length || wireType != wireTypeOf(kinds[i])) {
                // A field this class no longer has.
                in.skipField(wireType);
                continue;
            }
            switch (kinds[i]) {
                case LIST:
                    if (lists[i] == null) {
                        lists[i] = new ArrayList<>();
                    }
                    // Each element arrives as its own entry and is decoded by type. A saved null
                    // (an empty typed value) is added as null.
                    lists[i].add(readDynamic(in.readBytes()));
                    break;
                case MAP:
                    if (maps[i] == null) {
                        maps[i] = new LinkedHashMap<>();
                    }
                    Input pair = new Input(in.readBytes());
                    Object key = null;
                    Object value = null;
                    while (!pair.atEnd()) {
                        long pairTag = pair.readRawVarint();
                        if (pairTag == (1 << 3 | WIRE_LENGTH_DELIMITED)) {
                            key = readDynamic(pair.readBytes());
                        } else if (pairTag == (2 << 3 | WIRE_LENGTH_DELIMITED)) {
                            value = readDynamic(pair.readBytes());
                        } else {
                            pair.skipField((int) (pairTag & 7));
                        }
                    }
                    // A null key or value saved by dynamicBytes reads back as null and is rejected
                    // here, so such an entry stops the whole parse.
                    if (key == null || value == null) {
                        throw new InvalidProtoException("Map entry without key or value");
                    }
                    maps[i].put(key, value);
                    break;
                default:
                    set(fields[i], message, readValue(in, kinds[i], fields[i].getType()));
                    break;
            }
        }
        // Gathered elements are appended to whatever the new instance already holds. A frozen or
        // foreign container is first swapped for a writable one sized for them.
        for (int i = 0; i < fields.length; i++) {
            if (lists[i] != null) {
                List<Object> list = writableList(fields[i], message, lists[i].size());
                list.addAll(lists[i]);
            }
            if (maps[i] != null) {
                writableMap(fields[i], message).putAll(maps[i]);
            }
        }
    }

    private static Object readValue(Input in, int kind, Class<?> fieldType) throws InvalidProtoException {
        switch (kind) {
            case INT:
                // Keeps the low 32 bits. This undoes writeVarint's sign extension, so -1
                // round-trips through its ten-byte varint.
                return (int) in.readRawVarint();
            case LONG:
                return in.readRawVarint();
            case BOOL:
                return in.readRawVarint() != 0;
            case FLOAT:
                return Float.intBitsToFloat(in.readFixed32());
            case DOUBLE:
                return Double.longBitsToDouble(in.readFixed64());
            case SHORT:
                return (short) in.readRawVarint();
            case BYTE:
                return (byte) in.readRawVarint();
            case CHAR:
                return (char) in.readRawVarint();
            case STRING:
                return new String(in.readBytes(), StandardCharsets.UTF_8);
            case BLOB:
                return ByteBlob.wrap(in.readBytes());
            case BYTES:
                return in.readBytes();
            case MESSAGE:
                // A nested message is parsed with its own schema into its own frozen instance. The
                // field type is always concrete here, because kindOf only gives MESSAGE to
                // concrete classes.
                return SchemaRegistry.INSTANCE.schemaFor(fieldType).parse(in.readBytes());
            case ENUM:
                return enumConstant(fieldType, in.readRawVarint());
            default:
                return readDynamic(in.readBytes());
        }
    }

    /**
     * Maps an ordinal back to its constant. An ordinal outside the constants, such as 5 for an
     * enum of three, or a class that is not an enum, throws InvalidProtoException.
     */
    private static Object enumConstant(Class<?> enumType, long ordinal) throws InvalidProtoException {
        Object[] constants = enumType.getEnumConstants();
        if (constants == null || ordinal < 0 || ordinal >= constants.length) {
            throw new InvalidProtoException("No constant " + ordinal + " in " + enumType.getName());
        }
        return constants[(int) ordinal];
    }

    /**
     * Reads the whole typed-value message before deciding. When a number repeats, the last one
     * wins. An empty message leaves value null, which is how null is saved. -1 in ordinal means no
     * ordinal was read.
     */
    private static Object readDynamic(byte[] data) throws InvalidProtoException {
        Input in = new Input(data);
        Object value = null;
        String className = null;
        byte[] body = null;
        long ordinal = -1;
        while (!in.atEnd()) {
            long tag = in.readRawVarint();
            int wireType = (int) (tag & 7);
            int number = (int) (tag >>> 3);
            int expected;
            switch (number) {
                // Mirrors the wire types that dynamicBytes writes for each field number, so a
                // mismatch throws instead of being misread. Unknown numbers are expected to be
                // length-delimited and are then skipped.
                case 5:
                    expected = WIRE_FIXED32;
                    break;
                case 6:
                    expected = WIRE_FIXED64;
                    break;
                case 2:
                case 3:
                case 4:
                case 11:
                case 13:
                case 14:
                case 15:
                    expected = WIRE_VARINT;
                    break;
                default:
                    expected = WIRE_LENGTH_DELIMITED;
                    break;
            }
            if (wireType != expected) {
                throw new InvalidProtoException("Unexpected wire type " + wireType + " for value kind " + number);
            }
            switch (number) {
                case 1:
                    value = new String(in.readBytes(), StandardCharsets.UTF_8);
                    break;
                case 2:
                    value = (int) in.readRawVarint();
                    break;
                case 3:
                    value = in.readRawVarint();
                    break;
                case 4:
                    value = in.readRawVarint() != 0;
                    break;
                case 5:
                    value = Float.intBitsToFloat(in.readFixed32());
                    break;
                case 6:
                    value = Double.longBitsToDouble(in.readFixed64());
                    break;
                case 7:
                    value = ByteBlob.wrap(in.readBytes());
                    break;
                case 8:
                case 10:
                    className = new String(in.readBytes(), StandardCharsets.UTF_8);
                    break;
                case 9:
                    body = in.readBytes();
                    break;
                case 11:
                    ordinal = in.readRawVarint();
                    break;
                case 12:
                    value = in.readBytes();
                    break;
                case 13:
                    value = (short) in.readRawVarint();
                    break;
                case 14:
                    value = (byte) in.readRawVarint();
                    break;
                case 15:
                    value = (char) in.readRawVarint();
                    break;
                default:
                    in.skipField(wireType);
                    break;
            }
        }
        // No class name means a plain typed value, or null, and it is returned as it is.
        if (className == null) {
            return value;
        }
        Class<?> valueClass;
        try {
            // Passing true initializes the class. For generated messages this runs their static
            // block, which registers the default instance, before a schema is asked for.
            valueClass = Class.forName(className, true, MessageSchema.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new InvalidProtoException("Unknown value type " + className, e);
        }
        // An ordinal marks an enum. Message names without one fall through to the checks below.
        if (ordinal >= 0) {
            return enumConstant(valueClass, ordinal);
        }
        // Only message classes are built from a saved class name. Any other named class is
        // refused.
        if (!GeneratedMessageLite.class.isAssignableFrom(valueClass)) {
            throw new InvalidProtoException(className + " is not a message");
        }
        // A message saved with no body, field 9, is parsed from no bytes, which gives a new frozen
        // instance holding template values.
        return SchemaRegistry.INSTANCE.schemaFor(valueClass).parse(body != null ? body : new byte[0]);
    }

    /** The message's list in the field, made writable (and stored back) when it is not. */
    @SuppressWarnings("unchecked")
    private static List<Object> writableList(Field field, Object message, int extra) {
        // Returns the field's list as one that can be written to. A modifiable ProtobufList is
        // used in place. A frozen one is copied with room for extra more elements (at least one).
        // Any other list is copied into a new container. The result is stored back, so the message
        // holds the writable list. For example, a frozen list of 3 with extra 2 is copied with
        // capacity 5.
        Object current = get(field, message);
        List<Object> list;
        if (current instanceof ProtobufList) {
            ProtobufList<Object> protobufList = (ProtobufList<Object>) current;
            if (protobufList.isModifiable()) {
                return protobufList;
            }
            list = protobufList.mutableCopyWithCapacity(protobufList.size() + Math.max(extra, 1));
        } else {
            list = (List<Object>) newContainer(field, current, ProtobufArrayList.class, ArrayList.class);
            if (current != null) {
                list.addAll((List<Object>) current);
            }
        }
        set(field, message, list);
        return list;
    }

    /** The message's map in the field, made writable (and stored back) when it is not. */
    @SuppressWarnings("unchecked")
    private static Map<Object, Object> writableMap(Field field, Object message) {
        Object current = get(field, message);
        Map<Object, Object> map;
        // Map fields start as the shared, frozen MapField.EMPTY. mutableCopy gives a fresh
        // MapField, so the shared instance is never written to.
        if (current instanceof MapField) {
            MapField<Object, Object> mapField = (MapField<Object, Object>) current;
            if (mapField.isMutable()) {
                return mapField;
            }
            map = mapField.mutableCopy();
        } else {
            map = (Map<Object, Object>) newContainer(field, current, MapField.class, LinkedHashMap.class);
            if (current != null) {
                map.putAll((Map<Object, Object>) current);
            }
        }
        set(field, message, map);
        return map;
    }

    /** A new empty list or map the field can hold: ours, or one like its current value. */
    private static Object newContainer(Field field, Object current, Class<?> preferred, Class<?> plain) {
        // Tries three things in turn. First the preferred class, if the field type accepts it: a
        // field typed java.util.List gets a ProtobufArrayList. Then a no-argument instance of the
        // current value's class. Then the plain collection, if the field accepts it. Otherwise it
        // throws IllegalStateException.
        Class<?> fieldType = field.getType();
        if (fieldType.isAssignableFrom(preferred)) {
            try {
                return preferred.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (current != null) {
            try {
                java.lang.reflect.Constructor<?> constructor = current.getClass().getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                // Fall through to a plain collection.
            }
        }
        if (fieldType.isAssignableFrom(plain)) {
            try {
                return plain.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("Cannot make a writable " + fieldType.getName() + " for " + field);
    }

    // Copying and merging.

    /**
     * Merges source into target, which must be writable: set scalar fields replace, presence bits
     * (bitField*) are or-ed, message fields merge, repeated fields and maps are appended to.
     */
    public void mergeFrom(GeneratedMessageLite target, GeneratedMessageLite source) {
        // A null source throws NullPointerException. The two classes must equal this schema's type
        // exactly; a subclass counts as a mismatch.
        if (source == null) {
            throw new NullPointerException();
        }
        if (source.getClass() != type || target.getClass() != type) {
            throw new IllegalArgumentException("Mismatched message types: " + target.getClass().getName()
                    + " and " + source.getClass().getName());
        }
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            // Null in the source is skipped, so a merge never clears a field of the target.
            Object value = get(field, source);
            if (value == null) {
                continue;
            }
            switch (kinds[i]) {
                case LIST:
                    // Empty sources are skipped, so a frozen target container is not copied when
                    // there is nothing to add.
                    if (!((List<?>) value).isEmpty()) {
                        writableList(field, target, ((List<?>) value).size()).addAll((List<?>) value);
                    }
                    break;
                case MAP:
                    if (!((Map<?, ?>) value).isEmpty()) {
                        writableMap(field, target).putAll((Map<?, ?>) value);
                    }
                    break;
                case MESSAGE: {
                    // A source message that still equals the template adds nothing. If the target
                    // has nothing of its own, or already holds the same object, the source
                    // instance is taken as is, without a copy.
                    Object initial = get(field, template);
                    if (valueEquals(value, initial)) {
                        break;
                    }
                    Object current = get(field, target);
                    if (current == null || current == value || valueEquals(current, initial)) {
                        set(field, target, value);
                    } else {
                        // Otherwise both are merged into a fresh instance, the target's first and
                        // then the source's, so the source's set values win. The result is frozen
                        // and replaces the target's field, and the target's old nested message is
                        // left unchanged.
                        GeneratedMessageLite merged = (GeneratedMessageLite) ((GeneratedMessageLite) current).newMutableInstance();
                        MessageSchema nested = schemaOf(merged);
                        nested.mergeFrom(merged, (GeneratedMessageLite) current);
                        nested.mergeFrom(merged, (GeneratedMessageLite) value);
                        nested.makeImmutable(merged);
                        set(field, target, merged);
                    }
                    break;
                }
                case INT:
                    // Presence words are or-ed rather than replaced, so a field present in either
                    // message stays marked. Target 0b01 merged with source 0b10 gives 0b11. Any
                    // int field whose name starts with bitField is treated this way.
                    if (field.getName().startsWith("bitField")) {
                        set(field, target, (Integer) get(field, target) | (Integer) value);
                        break;
                    }
                    // Otherwise a plain scalar.
                default:
                    // A source value equal to the template never overwrites the target. Merging a
                    // Measure with count 0 into one with count 5 leaves 5.
                    if (!valueEquals(value, get(field, template))) {
                        set(field, target, value);
                    }
                    break;
            }
        }
        // Source extensions overwrite target entries that have the same number. The exact class
        // check above ensures the target is extendable too.
        if (source instanceof ExtendableMessage) {
            ((ExtendableMessage<?, ?>) target).extensions.putAll(((ExtendableMessage<?, ?>) source).extensions);
        }
    }

    /** Freezes the message's lists and maps, and those of the messages in it. */
    public void makeImmutable(GeneratedMessageLite message) {
        // Freezes only ProtobufList and MapField containers, since those are the ones with a
        // frozen state here. A list's message elements are frozen before the list itself. Lists
        // that are already frozen are not walked again. Nested message fields are frozen
        // recursively.
        for (int i = 0; i < fields.length; i++) {
            Object value = get(fields[i], message);
            if (value == null) {
                continue;
            }
            switch (kinds[i]) {
                case LIST:
                    if (value instanceof ProtobufList && ((ProtobufList<?>) value).isModifiable()) {
                        for (Object element : (List<?>) value) {
                            if (element instanceof GeneratedMessageLite) {
                                schemaOf(element).makeImmutable((GeneratedMessageLite) element);
                            }
                        }
                        ((ProtobufList<?>) value).makeImmutable();
                    }
                    break;
                case MAP:
                    if (value instanceof MapField) {
                        ((MapField<?, ?>) value).makeImmutable();
                    }
                    break;
                case MESSAGE:
                    schemaOf(value).makeImmutable((GeneratedMessageLite) value);
                    break;
                default:
                    break;
            }
        }
    }

    // Comparing.

    private static boolean valueEquals(Object a, Object b) {
        // byte[] has identity equality, so arrays are compared by content. Objects.equals covers
        // null on either side.
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return Objects.equals(a, b);
    }

    /** Whether two messages of this type hold the same values. */
    public boolean equals(GeneratedMessageLite a, GeneratedMessageLite b) {
        // Compares every numbered field, bitField* presence words included, and lists and maps by
        // their own equals. Different classes are never equal, even when they hold the same
        // values.
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.getClass() != b.getClass()) {
            return false;
        }
        for (Field field : fields) {
            if (!valueEquals(get(field, a), get(field, b))) {
                return false;
            }
        }
        if (a instanceof ExtendableMessage) {
            return ((ExtendableMessage<?, ?>) a).extensions.equals(((ExtendableMessage<?, ?>) b).extensions);
        }
        return true;
    }

    /** A hash of the message's values, equal for equal messages. */
    public int hashCode(Object message) {
        // Seeded with the class name, so equal-looking messages of different types usually hash
        // apart. Each non-null field mixes in its number and then its value, so the same value in
        // a different field changes the hash. Nulls are skipped, which still matches equals,
        // because two nulls are equal there. byte[] is hashed by content to agree with
        // valueEquals.
        int hash = 779 + type.getName().hashCode();
        for (int i = 0; i < fields.length; i++) {
            Object value = get(fields[i], message);
            if (value == null) {
                continue;
            }
            hash = 37 * hash + i + 1;
            hash = 53 * hash + (value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode());
        }
        if (message instanceof ExtendableMessage) {
            hash = 29 * hash + ((ExtendableMessage<?, ?>) message).extensions.hashCode();
        }
        return hash;
    }

    public int hashCodeOf(Object message) {
        // Gives exactly hashCode's result. The same holds for computeHashCode and computeHash.
        return hashCode(message);
    }

    public int computeHashCode(Object message) {
        return hashCode(message);
    }

    public int computeHash(Object message) {
        return hashCode(message);
    }

    /** The class name and the fields that differ from a new instance's. */
    public String toString(GeneratedMessageLite message) {
        // Lists, in name order, only the fields that differ from the template. A Measure with
        // count 3 and nothing else set prints as Measure{count=3}. byte[] values print element by
        // element.
        StringBuilder text = new StringBuilder(type.getSimpleName()).append('{');
        boolean first = true;
        for (Field field : fields) {
            Object value = get(field, message);
            if (valueEquals(value, get(field, template))) {
                continue;
            }
            if (!first) {
                text.append(", ");
            }
            first = false;
            text.append(field.getName()).append('=');
            text.append(value instanceof byte[] ? Arrays.toString((byte[]) value) : String.valueOf(value));
        }
        // Extensions are shown only when there are any. A comma is added only if a field was
        // printed before them.
        if (message instanceof ExtendableMessage && !((ExtendableMessage<?, ?>) message).extensions.isEmpty()) {
            text.append(first ? "" : ", ").append("extensions=").append(((ExtendableMessage<?, ?>) message).extensions);
        }
        return text.append('}').toString();
    }

    // Wire format.

    /** Writes tagged fields in protobuf wire format. */
    private static final class Output {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        /**
         * Writes 7 bits at a time, lowest first, with the high bit set on every byte except the
         * last. 300 becomes 0xAC 0x02. The unsigned shift makes a negative value end after ten
         * bytes.
         */
        private void writeRawVarint(long value) {
            while ((value & ~0x7FL) != 0) {
                bytes.write((int) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            bytes.write((int) value);
        }

        private void writeTag(int number, int wireType) {
            // The number is widened before the shift. EXTENSIONS_NUMBER << 3 as an int would
            // overflow to a negative value.
            writeRawVarint(((long) number << 3) | wireType);
        }

        void writeVarint(int number, long value) {
            writeTag(number, WIRE_VARINT);
            writeRawVarint(value);
        }

        void writeFixed32(int number, int value) {
            writeTag(number, WIRE_FIXED32);
            // Little-endian: the lowest byte is written first, which is the order readFixed32
            // reads back.
            for (int i = 0; i < 4; i++) {
                bytes.write((value >>> (8 * i)) & 0xFF);
            }
        }

        void writeFixed64(int number, long value) {
            writeTag(number, WIRE_FIXED64);
            for (int i = 0; i < 8; i++) {
                bytes.write((int) ((value >>> (8 * i)) & 0xFF));
            }
        }

        void writeBytes(int number, byte[] value) {
            writeTag(number, WIRE_LENGTH_DELIMITED);
            // The length prefix comes first, so the reader knows where the bytes end. An empty
            // array writes only the tag and a 0.
            writeRawVarint(value.length);
            bytes.write(value, 0, value.length);
        }

        byte[] toByteArray() {
            return bytes.toByteArray();
        }
    }

    /** Reads protobuf wire format, throwing InvalidProtoException on malformed or cut-off data. */
    private static final class Input {
        private final byte[] buffer;
        /**
         * Index of the next unread byte. Every read moves it forward.
         */
        private int position;

        Input(byte[] buffer) {
            this.buffer = buffer;
        }

        boolean atEnd() {
            return position >= buffer.length;
        }

        long readRawVarint() throws InvalidProtoException {
            long result = 0;
            // Reads at most ten bytes (shifts 0 to 63). If the tenth byte still has its
            // continuation bit set, the varint is malformed. 0xAC 0x02 reads back as 300.
            for (int shift = 0; shift < 64; shift += 7) {
                if (position >= buffer.length) {
                    throw new InvalidProtoException("Truncated message");
                }
                byte b = buffer[position++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new InvalidProtoException("Malformed varint");
        }

        private void require(long count) throws InvalidProtoException {
            // A negative count catches length varints with the top bit set. Comparing against the
            // remaining bytes, rather than position + count, cannot overflow.
            if (count < 0 || count > buffer.length - position) {
                throw new InvalidProtoException("Truncated message");
            }
        }

        int readFixed32() throws InvalidProtoException {
            require(4);
            int value = 0;
            for (int i = 0; i < 4; i++) {
                // & 0xFF stops a negative byte from spreading its sign across the other bits.
                value |= (buffer[position++] & 0xFF) << (8 * i);
            }
            return value;
        }

        long readFixed64() throws InvalidProtoException {
            require(8);
            long value = 0;
            for (int i = 0; i < 8; i++) {
                // Each byte is widened to long before the shift. An int shift of 32 or more wraps
                // around and would put bytes 4 to 7 in the wrong place.
                value |= (long) (buffer[position++] & 0xFF) << (8 * i);
            }
            return value;
        }

        byte[] readBytes() throws InvalidProtoException {
            long length = readRawVarint();
            require(length);
            // Returns a copy, so later changes to the result leave the buffer alone. The int cast
            // is exact because require has already limited length to the remaining bytes.
            byte[] value = Arrays.copyOfRange(buffer, position, position + (int) length);
            position += (int) length;
            return value;
        }

        /**
         * Moves past one unwanted field of the given wire type. Group wire types (3 and 4) and any
         * unknown ones throw, because their length cannot be known.
         */
        void skipField(int wireType) throws InvalidProtoException {
            switch (wireType) {
                case WIRE_VARINT:
                    readRawVarint();
                    break;
                case WIRE_FIXED64:
                    require(8);
                    position += 8;
                    break;
                case WIRE_LENGTH_DELIMITED:
                    long length = readRawVarint();
                    require(length);
                    position += (int) length;
                    break;
                case WIRE_FIXED32:
                    require(4);
                    position += 4;
                    break;
                default:
                    throw new InvalidProtoException("Unknown wire type " + wireType);
            }
        }
    }
}
