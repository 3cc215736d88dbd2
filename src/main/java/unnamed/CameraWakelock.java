package unnamed;

/**
 * The camera code's log (ObjectFactory kind 10): one logger holder for the process, from which the
 * camera session names its device wakelock and writes what the device did.
 */
public final class CameraWakelock {
  private static final ComponentHolder INSTANCE = new ComponentHolder((Holder) null, (byte[]) null);

  private CameraWakelock() {}

  public static ComponentHolder instance() {
    return INSTANCE;
  }
}
