package unnamed;

/**
 * Implemented by the application, activities, fragments, views and contexts that own a component
 * of the dependency graph. The component is built on first request and then kept.
 */
public interface ComponentGenerated {
  /** The component this object owns; the same instance on every call. */
  Object generatedComponent();
}
