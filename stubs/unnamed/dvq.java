// Stand-in for a part of the camera frame-server library's dependency graph (the core of the frame server, from twelve dependencies); the library and the camera device cannot be had in this build.
package unnamed;

/**
 * Keeps its dependencies as given; with no camera there is nothing to build from them, so it
 * provides null.
 */
public final class dvq implements DelegateProvider {
  public final Object[] dependencies;
  public final int kind;

  public dvq(Object dependency1, Object dependency2, Object dependency3, Object dependency4, Object dependency5, Object dependency6, Object dependency7, Object dependency8, Object dependency9, Object dependency10, Object dependency11, Object dependency12, int kind) {
    this.dependencies = new Object[] {dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, dependency9, dependency10, dependency11, dependency12};
    this.kind = kind;
  }

  /** The marker only tells this constructor apart in the generated code. */
  public dvq(Object dependency1, Object dependency2, Object dependency3, Object dependency4, Object dependency5, Object dependency6, Object dependency7, Object dependency8, Object dependency9, Object dependency10, Object dependency11, Object dependency12, int kind, Object marker) {
    this(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, dependency9, dependency10, dependency11, dependency12, kind);
  }

  @Override
  public Object create() {
    return null;
  }
}
