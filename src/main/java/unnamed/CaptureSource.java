package unnamed;

/** Where a camera session takes its frames from (the camera a capture pipeline is bound to). */
public interface CaptureSource {
}
