package unnamed;

public final class CameraPipeProvider implements Provider {
  private final DelegateProvider provider;

  public CameraPipeProvider(DelegateProvider component) {
    this.provider = component;
  }

  @Override
  public final EventBridge get() {
    CameraPipeComponent cameraPipeComponent = (CameraPipeComponent) this.provider.get();
    Arguments.checkNotNull(cameraPipeComponent, "cameraPipe");
    EventBridge result = (EventBridge) ((DelegateProvider) cameraPipeComponent.graph.eventBridgeProvider).get();
    Validation.checkNotNull(result);
    return result;
  }
}
