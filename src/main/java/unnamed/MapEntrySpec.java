package unnamed;

/**
 * The key and value types and defaults of a map field's entries, as the generated messages list
 * them next to the field. Saved maps carry their own key and value types.
 */
public final class MapEntrySpec<K, V> {
    public final ProtoFieldType keyType;
    public final K defaultKey;
    public final ProtoFieldType valueType;
    public final V defaultValue;

    private MapEntrySpec(ProtoFieldType keyType, K defaultKey, ProtoFieldType valueType, V defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }

    public static <K, V> MapEntrySpec<K, V> of(ProtoFieldType keyType, K defaultKey, ProtoFieldType valueType, V defaultValue) {
        return new MapEntrySpec<>(keyType, defaultKey, valueType, defaultValue);
    }

    public static <K, V> MapEntrySpec<K, V> newDefaultInstance(ProtoFieldType keyType, K defaultKey, ProtoFieldType valueType, V defaultValue) {
        return of(keyType, defaultKey, valueType, defaultValue);
    }

    public static <K, V> MapEntrySpec<K, V> h(ProtoFieldType keyType, K defaultKey, ProtoFieldType valueType, V defaultValue) {
        return of(keyType, defaultKey, valueType, defaultValue);
    }
}
