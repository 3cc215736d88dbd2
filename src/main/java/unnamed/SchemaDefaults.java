package unnamed;

/** The schema a new ProtoDataStoreConfig builder starts with, until the store's own is set. */
public final class SchemaDefaults {
    public static final GeneratedMessageLite INSTANCE = EmptyMessage.DEFAULT_INSTANCE;

    private SchemaDefaults() {}
}
