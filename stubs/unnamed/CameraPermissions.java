// Stands in for the camera pipe library's camera permission checker (the camera device cannot be had in this build).
package unnamed;

/** The camera pipe's view of the camera permission; the virtual camera manager only keeps it. */
public final class CameraPermissions {
  public CameraPermissions() {}
}
