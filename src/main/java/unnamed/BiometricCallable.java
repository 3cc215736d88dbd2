package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Reads a biometric setting from the introduction controller's settings store (kind 0: whether
 * the biometric app lock is on), loaded anew on each call.
 */
public final class BiometricCallable implements AsyncCallable {
  private final IntroductionController controller;
  private final int kind;

  public BiometricCallable(IntroductionController controller, int kind, byte[] unused) {
    this.controller = controller;
    this.kind = kind;
  }

  @Override
  public ListenableFuture call() {
    ListenableFuture settings = ((ListenerHolder) controller.biometricStore).getData();
    switch (kind) {
      case 0:
      default:
        return Futures.transform(
            settings, data -> ((BiometricPromoData) data).value, DirectExecutor.INSTANCE);
    }
  }
}
