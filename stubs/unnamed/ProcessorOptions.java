// Stand-in for the camera library's request processor options (how the frame server's request processor runs).
package unnamed;

/**
 * How a capture session's request processor runs. CaptureSession only hands it on to the
 * RequestProcessor, which has no camera to apply it to, so it holds nothing here.
 */
public final class ProcessorOptions {
    public ProcessorOptions() {}
}
