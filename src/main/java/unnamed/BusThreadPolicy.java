package unnamed;

/**
 * Which threads an EventBus2 may be used from. DEFAULT, the only policy the scanner editor uses,
 * allows any thread; the editor posts and registers on its main thread.
 */
public final class BusThreadPolicy {
  public static final BusThreadPolicy DEFAULT = new BusThreadPolicy();

  private BusThreadPolicy() {}
}
