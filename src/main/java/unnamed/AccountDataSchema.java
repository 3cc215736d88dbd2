package unnamed;

final class AccountDataSchema {
    static final SchemaDescriptor SCHEMA = SchemaDescriptor.h(iob.STRING, "", iob.INT32, 0);
}
