/*
 * Builds an extendable message, reading and writing extension values on its in-progress instance's
 * extensions map by extension number. bg and bh are aliases of hasExtension and setExtension.
 */
package unnamed;

/** Builder of an extendable message; extensions are set on its instance like fields. */
public class ExtendableBuilder<MessageType extends ExtendableMessage, BuilderType extends ExtendableBuilder>
        extends ProtoBuilder<MessageType, BuilderType> {

    public ExtendableBuilder(MessageType defaultInstance) {
        super(defaultInstance);
    }

    public final boolean hasExtension(GeneratedExtension extension) {
        return instance.hasExtension(extension);
    }

    public final boolean bg(GeneratedExtension extension) {
        return hasExtension(extension);
    }

    public final Object getExtension(GeneratedExtension extension) {
        return instance.getExtension(extension);
    }

    @SuppressWarnings("unchecked")
    public final BuilderType setExtension(GeneratedExtension extension, Object value) {
        // The null check comes before any copy, so a rejected value leaves the builder untouched.
        if (value == null) {
            throw new NullPointerException("Extension value is null");
        }
        // After a build, copyOnWrite runs before the map is changed; clearExtension keeps the same
        // order.
        if (isBuilt) {
            copyOnWrite();
        }
        // The key is only the extension number, so setting again replaces the earlier value.
        instance.extensions.put(extension.number, value);
        return (BuilderType) this;
    }

    public final BuilderType bh(GeneratedExtension extension, Object value) {
        return setExtension(extension, value);
    }

    @SuppressWarnings("unchecked")
    public final BuilderType clearExtension(GeneratedExtension extension) {
        if (isBuilt) {
            copyOnWrite();
        }
        // Removing an unset number does nothing, and getExtension then returns the extension's
        // default.
        instance.extensions.remove(extension.number);
        return (BuilderType) this;
    }
}
