package unnamed;

/**
 * The camera session's operating mode (CameraDevice.SessionConfiguration): NORMAL, or HIGH_SPEED
 * for constrained high-speed video, which allows at most two surface streams.
 */
public enum OperatingMode {
  NORMAL(0),
  HIGH_SPEED(1);

  public final int value;

  OperatingMode(int value) {
    this.value = value;
  }
}
