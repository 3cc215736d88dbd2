package unnamed;

/** Provides a primary and a fallback component. */
public interface ComponentPair {
  FlagManager getPrimaryComponent();

  /**
   * Both components are exposed. The caller decides when to use the fallback.
   */
  FlagManager getFallbackComponent();
}
