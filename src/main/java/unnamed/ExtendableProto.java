package unnamed;

import java.util.Map;

/**
 * An extendable message whose extension values are read by descriptor. The values themselves stay
 * in ExtendableMessage's map (so they are saved, compared and merged with the message); the
 * extensions field here is a view of that map keyed by ExtensionDescriptor.
 */
public abstract class ExtendableProto<MessageType, BuilderType> extends ExtendableMessage<MessageType, BuilderType> {
    /** The extension values by descriptor (transient: the runtime saves the map it views). */
    public final transient Fields extensions = new Fields(super.extensions);

    /** Fails unless extension (a ProtoExtension) was made for this message type. */
    public final void verifyExtension(ProtoExtension extension) {
        ((ExtensionDescriptor) extension.descriptor).verifyContainingType(this);
    }

    /** A view of an extendable message's extension values, keyed by descriptor. */
    public static final class Fields {
        private final Map<Integer, Object> values;

        public Fields(Map<Integer, Object> values) {
            this.values = values;
        }

        /** The value set for the extension, or null when unset. */
        public final Object getField(ExtensionDescriptor descriptor) {
            return values.get(descriptor.number);
        }

        public final Object get(ExtensionDescriptor descriptor) {
            return getField(descriptor);
        }

        public final boolean has(ExtensionDescriptor descriptor) {
            return values.containsKey(descriptor.number);
        }

        public final void setField(ExtensionDescriptor descriptor, Object value) {
            if (value == null) {
                throw new NullPointerException("Extension value is null");
            }
            values.put(descriptor.number, value);
        }

        public final void clearField(ExtensionDescriptor descriptor) {
            values.remove(descriptor.number);
        }
    }
}
