// Stand-in for a part of the camera frame-server library's dependency graph (a provider of five dependencies picked by kind: the request scheduler (0) and the image reader factory (1)); the library and the camera device cannot be had in this build.
package unnamed;

/**
 * Keeps its dependencies as given; with no camera there is nothing to build from them, so it
 * provides null.
 */
public final class cqk implements DelegateProvider {
  public final Object[] dependencies;
  public final int kind;

  public cqk(Object dependency1, Object dependency2, Object dependency3, Object dependency4, Object dependency5, int kind) {
    this.dependencies = new Object[] {dependency1, dependency2, dependency3, dependency4, dependency5};
    this.kind = kind;
  }

  /** The marker only tells this constructor apart in the generated code. */
  public cqk(Object dependency1, Object dependency2, Object dependency3, Object dependency4, Object dependency5, int kind, Object marker) {
    this(dependency1, dependency2, dependency3, dependency4, dependency5, kind);
  }

  @Override
  public Object create() {
    return null;
  }
}
