package unnamed;

/**
 * One of the no-argument objects the camera library's defaults provide (ObjectFactory kind 5).
 * Nothing in the app reads it, so it holds nothing.
 */
public final class CameraAccount {
  public CameraAccount() {}
}
