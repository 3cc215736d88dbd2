// Stand-in for a part of the camera frame-server library's dependency graph (the frame counter that numbers the frames); the library and the camera device cannot be had in this build.
package unnamed;

/** The library's single factory instance (a); with no camera there is nothing to make, so it provides null. */
public final class cnm implements DelegateProvider {
  public static final cnm a = new cnm();

  private cnm() {}

  @Override
  public Object create() {
    return null;
  }
}
