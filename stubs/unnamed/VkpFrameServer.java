// Stand-in for the camera library's vision frame server (the VKP frame server that owns a camera session's streams), which this build does not have.
package unnamed;

/**
 * The vision frame server of a camera controller: a(config) gives the stream made for a stream
 * configuration (null when the session has none), b() the characteristics of the camera it runs on.
 */
public final class VkpFrameServer {
    private final CameraController controller;
    private final CharacteristicsReader characteristics;

    public VkpFrameServer(CameraController controller, CharacteristicsReader characteristics) {
        this.controller = controller;
        this.characteristics = characteristics;
    }

    public StreamHandle a(StreamConfig config) {
        return controller.streams().find(config);
    }

    public CharacteristicsReader b() {
        return characteristics;
    }
}
