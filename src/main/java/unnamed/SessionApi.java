package unnamed;

/**
 * A capture session of the frame server as its request queue sees it (StubCaptureSession):
 * create() starts it, createTarget gives the output target of a stream, getConfig its session
 * configuration, addRequest queues a frame request's callbacks, close() ends it.
 */
public interface SessionApi extends AutoCloseable {
    SessionApi create();

    ImageProxy createTarget(StreamHandle streamHandle);

    cns getConfig();

    void addRequest(FrameCallbackHandler frameCallbackHandler);

    @Override
    void close();
}
