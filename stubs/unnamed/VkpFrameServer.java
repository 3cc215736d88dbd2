// Stand-in for the camera library's vision frame server (the VKP frame server that owns a camera session's streams); with no camera device here it has no streams.
package unnamed;

/**
 * The vision frame server of a camera controller: a(config) gives the stream made for a stream
 * configuration (none here, so null), b() the characteristics of the camera it runs on.
 */
public final class VkpFrameServer {
    private final CharacteristicsReader characteristics;

    public VkpFrameServer(CharacteristicsReader characteristics) {
        this.characteristics = characteristics;
    }

    public StreamHandle a(StreamConfig config) {
        return null;
    }

    public CharacteristicsReader b() {
        return characteristics;
    }
}
