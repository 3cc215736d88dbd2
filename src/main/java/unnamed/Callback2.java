package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Background work for a holder, picked by kind. Kind 7 reads every key of a camera's
 * characteristics once, so later reads find them loaded.
 */
public final class Callback2 implements Runnable {
  private final Holder holder;
  private final int kind;

  public Callback2(Holder holder, int kind, byte[] unused) {
    this.holder = holder;
    this.kind = kind;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 7: {
        CharacteristicsWrapper wrapper = (CharacteristicsWrapper) this.holder.value;
        for (CameraCharacteristics.Key key : wrapper.characteristics.getKeys()) {
          wrapper.get(key);
        }
        return;
      }
      default:
        throw new IllegalStateException("Unknown kind " + this.kind);
    }
  }
}
