/*
 * Implements SessionApi with synchronized creation, target, request and close methods; each body
 * is a bare throw null, which raises NullPointerException on any call.
 */
package unnamed;

public final class StubCaptureSession implements SessionApi {
    @Override
    public final synchronized SessionApi create() {
        throw null;
    }

    @Override
    public final synchronized ImageProxy createTarget(StreamHandle streamHandle) {
        throw null;
    }

    @Override
    public final cns getConfig() {
        throw null;
    }

    @Override
    public final synchronized void close() {
        throw null;
    }

    @Override
    public final synchronized void addRequest(FrameCallbackHandler frameCallbackHandler) {
        throw null;
    }
}
