// Stand-in for a part of the camera frame-server library's dependency graph (a provider of four dependencies picked by kind: the stream opener (0), output factory (1), session close listener (2), session lifecycle step (4), session closer (5) and request validator (6)); the library and the camera device cannot be had in this build.
package unnamed;

/**
 * Keeps its dependencies as given; with no camera there is nothing to build from them, so it
 * provides null.
 */
public final class cng implements DelegateProvider {
  public final Object[] dependencies;
  public final int kind;

  public cng(Object dependency1, Object dependency2, Object dependency3, Object dependency4, int kind) {
    this.dependencies = new Object[] {dependency1, dependency2, dependency3, dependency4};
    this.kind = kind;
  }

  /** The marker only tells this constructor apart in the generated code. */
  public cng(Object dependency1, Object dependency2, Object dependency3, Object dependency4, int kind, Object marker) {
    this(dependency1, dependency2, dependency3, dependency4, kind);
  }

  @Override
  public Object create() {
    return null;
  }
}
