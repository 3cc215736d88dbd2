package unnamed;

import android.content.Context;

/**
 * What the biometric check (AppHelper.canAuthenticate2) reads the device state from: the context
 * its managers and settings come from.
 */
public final class BiometricInjector {
  public final Context context;

  public BiometricInjector(Context context, byte[] unused) {
    this.context = context;
  }
}
