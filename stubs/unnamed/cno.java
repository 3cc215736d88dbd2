// Stand-in for a part of the camera frame-server library's dependency graph (the factory of the frame server, from its sixteen parts); the library and the camera device cannot be had in this build.
package unnamed;

/**
 * Keeps its dependencies as given; with no camera there is nothing to build from them, so it
 * provides null.
 */
public final class cno implements DelegateProvider {
  public final Object[] dependencies;

  public cno(Object dependency1, Object dependency2, Object dependency3, Object dependency4, Object dependency5, Object dependency6, Object dependency7, Object dependency8, Object dependency9, Object dependency10, Object dependency11, Object dependency12, Object dependency13, Object dependency14, Object dependency15, Object dependency16) {
    this.dependencies = new Object[] {dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, dependency9, dependency10, dependency11, dependency12, dependency13, dependency14, dependency15, dependency16};
  }

  @Override
  public Object create() {
    return null;
  }
}
