package unnamed;

/**
 * Marks a generated part of the dependency graph (components and their modules). Views that
 * unwrap their context stop at a context carrying this marker.
 */
public interface GeneratedMarker {
}
