// Stand-in for the camera frame-server library's provider of the frame server controller; the library and the camera device cannot be had in this build.
package unnamed;

/**
 * Provides the controller of the frame server built from its factory (cno). With no camera device
 * the controller runs on no camera: it has no streams, so no session is opened on it.
 */
public final class cne implements DelegateProvider {
  public final Object[] dependencies;
  public final cno frameServerFactory;

  public cne(Object dependency1, Object dependency2, Object paramsProvider, Object clock,
      Object dependency5, cno frameServerFactory) {
    this.dependencies = new Object[] {dependency1, dependency2, paramsProvider, clock, dependency5};
    this.frameServerFactory = frameServerFactory;
  }

  @Override
  public CameraController create() {
    return new CameraController(null);
  }
}
