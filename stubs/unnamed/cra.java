// Stand-in for a part of the camera frame-server library's dependency graph (the registry of the session's frame and error listeners); the library and the camera device cannot be had in this build.
package unnamed;

/** The library's single factory instance (a); with no camera there is nothing to make, so it provides null. */
public final class cra implements DelegateProvider {
  public static final cra a = new cra();

  private cra() {}

  @Override
  public Object create() {
    return null;
  }
}
