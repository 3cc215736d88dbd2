package unnamed;

/** The module of the import bindings; it holds no state. */
public final class ImportModule {
}
