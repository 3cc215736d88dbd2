package unnamed;

/**
 * The camera a metering session works on, as the session reaches it (RenameDocumentPeer built from
 * a CameraController keeps one).
 */
public final class SourceAdapter {
    public final CameraController source;

    public SourceAdapter(CameraController source) {
        this.source = source;
    }
}
