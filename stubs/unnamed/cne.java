// Stand-in for the camera frame-server library's provider of the frame server controller, which this build does not have.
package unnamed;

/**
 * Provides the controller of the frame server of one session: it runs on the session's camera,
 * with a stream for each stream configuration of the session's parameters (paramsProvider).
 */
public final class cne implements DelegateProvider {
  public final Object[] dependencies;
  public final cno frameServerFactory;
  private final DelegateProvider paramsProvider;

  public cne(Object dependency1, Object dependency2, Object paramsProvider, Object clock,
      Object dependency5, cno frameServerFactory) {
    this.dependencies = new Object[] {dependency1, dependency2, paramsProvider, clock, dependency5};
    this.frameServerFactory = frameServerFactory;
    this.paramsProvider = (DelegateProvider) paramsProvider;
  }

  @Override
  public CameraController create() {
    return new CameraController((SessionParams) paramsProvider.get());
  }
}
