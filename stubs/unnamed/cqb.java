// Stand-in for a part of the camera frame-server library's dependency graph (a provider of seven dependencies picked by kind: the request builder (0) and the stream manager (1)); the library and the camera device cannot be had in this build.
package unnamed;

/**
 * Keeps its dependencies as given; with no camera there is nothing to build from them, so it
 * provides null.
 */
public final class cqb implements DelegateProvider {
  public final Object[] dependencies;
  public final int kind;

  public cqb(Object dependency1, Object dependency2, Object dependency3, Object dependency4, Object dependency5, Object dependency6, Object dependency7, int kind) {
    this.dependencies = new Object[] {dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7};
    this.kind = kind;
  }

  /** The marker only tells this constructor apart in the generated code. */
  public cqb(Object dependency1, Object dependency2, Object dependency3, Object dependency4, Object dependency5, Object dependency6, Object dependency7, int kind, Object marker) {
    this(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, kind);
  }

  @Override
  public Object create() {
    return null;
  }
}
