/*
 * Supplies the EventBridge held in the camera pipe component's graph. Each get call fetches the
 * component from the wrapped provider and null-checks it, then reads the bridge from the graph's
 * eventBridgeProvider and null-checks that too.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPipeProvider implements Provider {
  private final DelegateProvider provider;

  public CameraPipeProvider(DelegateProvider component) {
    this.provider = component;
  }

  @Override
  public final EventBridge get() {
    CameraPipeComponent cameraPipeComponent = (CameraPipeComponent) this.provider.get();
    Intrinsics.checkNotNullParameter(cameraPipeComponent, "cameraPipe");
    EventBridge result = (EventBridge) ((DelegateProvider) cameraPipeComponent.graph.eventBridgeProvider).get();
    Validation.checkNotNull(result);
    return result;
  }
}
