// Stand-in for a part of the camera frame-server library's dependency graph (the clock the frame server times its frames with); the library and the camera device cannot be had in this build.
package unnamed;

/** The library's single factory instance (a); with no camera there is nothing to make, so it provides null. */
public final class cni implements DelegateProvider {
  public static final cni a = new cni();

  private cni() {}

  @Override
  public Object create() {
    return null;
  }
}
