package unnamed;

/**
 * A context that carries a component of its own; walking up ContextWrappers to find a component
 * stops at it.
 */
public interface ComponentWrapper {
}
