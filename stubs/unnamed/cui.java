// Stand-in for a part of the camera frame-server library's dependency graph (a provider of the capture session, from eight dependencies); the library and the camera device cannot be had in this build.
package unnamed;

/**
 * Keeps its dependencies as given; with no camera there is nothing to build from them, so it
 * provides null.
 */
public final class cui implements DelegateProvider {
  public final Object[] dependencies;
  public final int kind;

  public cui(Object dependency1, Object dependency2, Object dependency3, Object dependency4, Object dependency5, Object dependency6, Object dependency7, Object dependency8, int kind) {
    this.dependencies = new Object[] {dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8};
    this.kind = kind;
  }

  /** The marker only tells this constructor apart in the generated code. */
  public cui(Object dependency1, Object dependency2, Object dependency3, Object dependency4, Object dependency5, Object dependency6, Object dependency7, Object dependency8, int kind, Object marker) {
    this(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, kind);
  }

  @Override
  public Object create() {
    return null;
  }
}
