package unnamed;

/** The keys of a capture session's streams, as a CameraSessionRegistry keeps them. */
public interface KeySet {}
