/*
 * Assembles a new CaptureSetup from seven injected providers each time create is called. The
 * session, request, characteristics, params and metadata providers supply the CaptureSetup
 * arguments. The frame and image providers are also called, but their results are not passed on.
 */
package unnamed;

public final class CaptureSetupProvider implements InstanceFactory {
  private final DelegateProvider sessionProvider;
  private final DelegateProvider requestProvider;
  private final DelegateProvider characteristicsProvider;
  private final DelegateProvider paramsProvider;
  private final DelegateProvider frameProvider;
  private final DelegateProvider imageProvider;
  private final DelegateProvider metadataProvider;

  @Override
  public final CaptureSetup create() {
    // Each create queries every provider once, in the fixed order below; the characteristics
    // provider supplies the CloseableGroup, and the params provider supplies the ComponentHolder.
    final SessionParams sessionParams = ((ParamsProvider) sessionProvider).get();
    final DeviceInfo deviceInfo = (DeviceInfo) requestProvider.get();
    final CloseableGroup cleanupHelper = (CloseableGroup) characteristicsProvider.get();
    final ComponentHolder componentHolder = ((SessionProvider) paramsProvider).create();
    ((FrameSourceProvider) frameProvider).get();
    ((ImageSourceProvider) imageProvider).get();
    final RequestSettings templateInfo = ((OptionalCameraProvider) metadataProvider).get();
    // The last four CaptureSetup arguments are passed as null.
    return new CaptureSetup(
        sessionParams,
        deviceInfo,
        cleanupHelper,
        componentHolder,
        templateInfo,
        null,
        null,
        null,
        null);
  }

  public CaptureSetupProvider(
      DelegateProvider sessionProvider,
      DelegateProvider requestProvider,
      DelegateProvider characteristicsProvider,
      DelegateProvider paramsProvider,
      DelegateProvider frameProvider,
      DelegateProvider imageProvider,
      DelegateProvider metadataProvider) {
    this.sessionProvider = sessionProvider;
    this.requestProvider = requestProvider;
    this.characteristicsProvider = characteristicsProvider;
    this.paramsProvider = paramsProvider;
    this.frameProvider = frameProvider;
    this.imageProvider = imageProvider;
    this.metadataProvider = metadataProvider;
  }
}
