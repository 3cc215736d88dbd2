package unnamed;

/** When a frame was captured: its sensor timestamp, its frame number and the request it answered. */
public final class CaptureTimestamp {
    public final long timestamp;
    public final long frameNumber;
    public final long requestId;

    public CaptureTimestamp(long timestamp, long frameNumber, long requestId) {
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        return "CaptureTimestamp{frame=" + frameNumber + ", timestamp=" + timestamp + ", request=" + requestId + "}";
    }
}
