/*
 * Builds a new FlagManager from four of its six delegate providers: camera, metadata, session and
 * thread. The providers themselves are passed on, not values taken from them. The state and
 * handler providers are only stored. CameraSessionSupplier calls this factory when its optional
 * value is absent.
 */
package unnamed;

public final class CameraComponentsFactory implements Provider {
  private final DelegateProvider cameraProvider;
  private final DelegateProvider metadataProvider;
  private final DelegateProvider sessionProvider;
  private final DelegateProvider stateProvider;
  private final DelegateProvider threadProvider;
  private final DelegateProvider handlerProvider;

  @Override
  public final FlagManager create() {
    DelegateProvider cameraProvider = this.cameraProvider;
    DelegateProvider metadataProvider = this.metadataProvider;
    DelegateProvider sessionProvider = this.sessionProvider;
    DelegateProvider threadProvider = this.threadProvider;

    // Every call builds a new FlagManager and nothing is cached, so a caller that needs one shared
    // instance has to keep it.
    return new FlagManager(cameraProvider, metadataProvider, sessionProvider, threadProvider);
  }

  public CameraComponentsFactory(DelegateProvider cameraProvider,
                                 DelegateProvider metadataProvider,
                                 DelegateProvider sessionProvider,
                                 /* unused */ DelegateProvider stateProvider,
                                 DelegateProvider threadProvider,
                                 /* unused */ DelegateProvider handlerProvider) {
    this.cameraProvider = cameraProvider;
    this.metadataProvider = metadataProvider;
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.threadProvider = threadProvider;
    this.handlerProvider = handlerProvider;
  }
}
