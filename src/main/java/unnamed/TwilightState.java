package unnamed;

/**
 * The twilight state the (Context, LocationManager) AppHelper keeps: whether it is night, and when
 * (in milliseconds) to work it out again. Until it is worked out it is day and due now.
 */
public final class TwilightState {
  public boolean isNight;
  public long nextUpdate;

  public TwilightState() {}
}
