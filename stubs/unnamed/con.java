// Stand-in for a part of the camera frame-server library's dependency graph (the adapter that tells the session close listener); the library and the camera device cannot be had in this build.
package unnamed;

/**
 * Keeps its dependencies as given; with no camera there is nothing to build from them, so it
 * provides null.
 */
public final class con implements DelegateProvider {
  public final Object[] dependencies;

  public con(Object dependency1) {
    this.dependencies = new Object[] {dependency1};
  }

  @Override
  public Object create() {
    return null;
  }
}
