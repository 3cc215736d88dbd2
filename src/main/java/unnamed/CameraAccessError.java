package unnamed;

/**
 * A camera session call refused by the framework with an IllegalStateException or a
 * SecurityException (CameraSessionWrapper rewraps them); a CameraException like the others.
 */
public final class CameraAccessError extends CameraException {
  public CameraAccessError(Throwable cause) {
    super(cause);
  }
}
