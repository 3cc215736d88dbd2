package unnamed;

/** Makes the capture session of an opened frameserver; onClose runs when the session closes. */
public interface CaptureSessionFactory {
    CaptureSession newCaptureSession(Frameserver frameserver, Runnable onClose, FrameserverSettings settings,
            ProcessorOptions processorOptions);
}
