// Stands in for io.grpc.Metadata.Key, the key of one header or trailer of a call to the app's Paperwork server (not reachable in this build).
package unnamed;

/**
 * The name of one header or trailer and the marshaller its value is written with. Names are kept
 * lower case, as gRPC keeps them; a name ending in "-bin" holds binary values.
 */
public final class MetadataKey<T> {
    public final String name;
    public final Object marshaller;

    private MetadataKey(String name, Object marshaller) {
        this.name = name.toLowerCase(java.util.Locale.ROOT);
        this.marshaller = marshaller;
    }

    /** A key for values written by marshaller (binary when the name ends in "-bin"). */
    public static <T> MetadataKey<T> of(String name, Object marshaller) {
        return new MetadataKey<>(name, marshaller);
    }

    /** A key for ASCII text values. */
    public static <T> MetadataKey<T> ofAscii(String name, Object marshaller) {
        if (name.endsWith("-bin")) {
            throw new IllegalArgumentException("ASCII header is named " + name);
        }
        return new MetadataKey<>(name, marshaller);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MetadataKey && ((MetadataKey<?>) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Key{name='" + name + "'}";
    }
}
