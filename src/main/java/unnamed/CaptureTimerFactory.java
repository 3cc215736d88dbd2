/*
 * Supplies a new CaptureTimer on each get, wired to the listener that the provider, cast to
 * TimeoutListenerProvider, returns.
 */
package unnamed;

public final class CaptureTimerFactory implements Factory {

  public CaptureTimerFactory(DelegateProvider cameraProvider) {
    this.cameraProvider = cameraProvider;
  }

  @Override
  public final CaptureTimer get() {
    return new CaptureTimer(((TimeoutListenerProvider) cameraProvider).a());
  }
  
  private final DelegateProvider cameraProvider;
}
