package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The extensions a parser may meet. Saved extension values carry their own types, so parsing
 * never needs them; the registry is handed around as the generated code expects.
 */
public class ExtensionRegistry {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();
    private static volatile ExtensionRegistry generated;

    /** The registered extensions. */
    public final List<Object> extensions = new ArrayList<>();

    public ExtensionRegistry() {
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }

    public static ExtensionRegistry a() {
        return getEmptyRegistry();
    }

    /** The registry of the app's generated extensions; its extensions are read from saved data. */
    public static ExtensionRegistry getGeneratedRegistry() {
        ExtensionRegistry registry = generated;
        if (registry == null) {
            synchronized (ExtensionRegistry.class) {
                registry = generated;
                if (registry == null) {
                    registry = new ExtensionRegistry();
                    generated = registry;
                }
            }
        }
        return registry;
    }

    public static ExtensionRegistry b() {
        return getGeneratedRegistry();
    }

    public final void add(GeneratedExtension extension) {
        extensions.add(extension);
    }
}
