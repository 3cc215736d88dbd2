package unnamed;

/** The account component's entry point to its upload manager. */
public interface CollectorComponent {
    UploadManager createCollector();
}
