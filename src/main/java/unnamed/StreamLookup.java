package unnamed;

/**
 * Finds the streams of a camera session (CameraSessionRegistry): the stream made for a stream
 * configuration (matched by identity; null when there is none) and the camera's characteristics.
 */
public interface StreamLookup {
    StreamHandle findRequestState(StreamConfig config);

    CharacteristicsReader characteristics();
}
