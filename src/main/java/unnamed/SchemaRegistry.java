/*
 * Keeps one MessageSchema per message class in a concurrent map. On a miss, schemaFor builds the
 * schema from the class's registered default instance; the Object overload looks up by runtime
 * class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The MessageSchema of each message class, made on first use and kept. */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final ConcurrentHashMap<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();

    private SchemaRegistry() {
    }

    @SuppressWarnings("unchecked")
    public MessageSchema schemaFor(Class<?> messageClass) {
        MessageSchema schema = schemas.get(messageClass);
        if (schema == null) {
            // A class outside GeneratedMessageLite has no default instance to build from, so it is
            // refused before anything is cached.
            if (!GeneratedMessageLite.class.isAssignableFrom(messageClass)) {
                throw new IllegalArgumentException(messageClass.getName() + " is not a message");
            }
            schema = new MessageSchema(GeneratedMessageLite.getDefaultInstance(
                    (Class<? extends GeneratedMessageLite<?, ?>>) messageClass));
            // Two threads may each build a schema; putIfAbsent keeps the first one stored, and the
            // other thread returns that one, so all callers share it.
            MessageSchema previous = schemas.putIfAbsent(messageClass, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }

    public MessageSchema schemaFor(Object message) {
        return schemaFor(message.getClass());
    }
}
