package unnamed;

import android.os.Bundle;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

/**
 * Puts messages into Bundles (fragment arguments, saved state) and reads them back, and parses
 * saved bytes such as database columns. A Bundle holds a message as a ProtoParsers$InternalDontUse
 * parcel of its saved bytes. Bytes that do not parse are a programming or storage error, so they
 * throw IllegalStateException.
 */
public final class ProtoParser extends ThrowableUtils {
    private ProtoParser() {
    }

    /** Parses saved bytes as a message of defaultInstance's type. */
    public static GeneratedMessageLite parseFrom(byte[] bytes, GeneratedMessageLite defaultInstance, ExtensionRegistry registry) {
        try {
            return (GeneratedMessageLite) defaultInstance.getParserForType().parseFrom(bytes, registry);
        } catch (InvalidProtoException e) {
            throw new IllegalStateException("Cannot parse a " + defaultInstance.getClass().getName(), e);
        }
    }

    /** The message put under key, read as defaultInstance's type. */
    public static GeneratedMessageLite parseFrom(Bundle bundle, String key, GeneratedMessageLite defaultInstance, ExtensionRegistry registry) {
        return parseFrom(bytesIn(bundle, key), defaultInstance, registry);
    }

    /** The message put under key, read with parser. */
    public static GeneratedMessageLite parseFrom(Bundle bundle, String key, ParserType parser, ExtensionRegistry registry) {
        try {
            return (GeneratedMessageLite) parser.parseFrom(bytesIn(bundle, key), registry);
        } catch (InvalidProtoException e) {
            throw new IllegalStateException("Cannot parse the message under " + key, e);
        }
    }

    public static GeneratedMessageLite parse(Bundle bundle, String key, GeneratedMessageLite defaultInstance, ExtensionRegistry registry) {
        return parseFrom(bundle, key, defaultInstance, registry);
    }

    public static GeneratedMessageLite getProto(Bundle bundle, String key, GeneratedMessageLite defaultInstance, ExtensionRegistry registry) {
        return parseFrom(bundle, key, defaultInstance, registry);
    }

    public static GeneratedMessageLite getFromBundle(Bundle bundle, String key, GeneratedMessageLite defaultInstance, ExtensionRegistry registry) {
        return parseFrom(bundle, key, defaultInstance, registry);
    }

    /** The message a parcel carries, read as defaultInstance's type. */
    public static GeneratedMessageLite parse(ProtoParsers$InternalDontUse parcel, GeneratedMessageLite defaultInstance, ExtensionRegistry registry) {
        GeneratedMessageLite message = parcel.getMessage();
        if (message != null && message.getClass() == defaultInstance.getClass()) {
            return message;
        }
        return parseFrom(parcel.getBytes(), defaultInstance, registry);
    }

    /** A parcel carrying message, for a Bundle or a list of them. */
    public static ProtoParsers$InternalDontUse wrap(GeneratedMessageLite message) {
        return new ProtoParsers$InternalDontUse<>(null, message);
    }

    /** Puts message into bundle under key. */
    public static void putInBundle(Bundle bundle, String key, GeneratedMessageLite message) {
        bundle.putParcelable(key, wrap(message));
    }

    public static void putProto(Bundle bundle, String key, GeneratedMessageLite message) {
        putInBundle(bundle, key, message);
    }

    private static byte[] bytesIn(Bundle bundle, String key) {
        bundle.setClassLoader(ProtoParsers$InternalDontUse.class.getClassLoader());
        Object value = bundle.get(key);
        if (value instanceof ProtoParsers$InternalDontUse) {
            return ((ProtoParsers$InternalDontUse) value).getBytes();
        }
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        throw new IllegalArgumentException("No message under " + key + " in the bundle");
    }
}
