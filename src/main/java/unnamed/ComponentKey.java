package unnamed;

/** The key under which a component binding is contributed to its map (ComponentFactory kind 7). */
public enum ComponentKey {
    INSTANCE
}
