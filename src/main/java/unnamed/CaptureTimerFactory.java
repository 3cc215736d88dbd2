package unnamed;

/**
 * cameraProvider must also be a TimeoutListenerProvider, or the cast fails.
 */
public final class CaptureTimerFactory implements irt {

  public CaptureTimerFactory(jiu cameraProvider) {
    this.cameraProvider = cameraProvider;
  }

  @Override
  public final CaptureTimer a() {
    return new CaptureTimer(((TimeoutListenerProvider) cameraProvider).a());
  }
  
  private final jiu cameraProvider;
}
