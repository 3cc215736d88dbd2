// Stand-in for a part of the camera frame-server library's dependency graph (the forwarder of capture results to the result dispatcher); the library and the camera device cannot be had in this build.
package unnamed;

/**
 * Keeps its dependencies as given; with no camera there is nothing to build from them, so it
 * provides null.
 */
public final class cnr implements DelegateProvider {
  public final Object[] dependencies;

  public cnr(Object dependency1, Object dependency2) {
    this.dependencies = new Object[] {dependency1, dependency2};
  }

  @Override
  public Object create() {
    return null;
  }
}
