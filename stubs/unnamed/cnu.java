// Stand-in for a part of the camera frame-server library's dependency graph (a provider of six dependencies picked by kind: output manager (0), frame processor (2), session starter (3) and the preview, still, burst and reprocess request makers (4 to 7)); the library and the camera device cannot be had in this build.
package unnamed;

/**
 * Keeps its dependencies as given; with no camera there is nothing to build from them, so it
 * provides null.
 */
public final class cnu implements DelegateProvider {
  public final Object[] dependencies;
  public final int kind;

  public cnu(Object dependency1, Object dependency2, Object dependency3, Object dependency4, Object dependency5, Object dependency6, int kind) {
    this.dependencies = new Object[] {dependency1, dependency2, dependency3, dependency4, dependency5, dependency6};
    this.kind = kind;
  }

  /** The marker only tells this constructor apart in the generated code. */
  public cnu(Object dependency1, Object dependency2, Object dependency3, Object dependency4, Object dependency5, Object dependency6, int kind, Object marker) {
    this(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, kind);
  }

  @Override
  public Object create() {
    return null;
  }
}
