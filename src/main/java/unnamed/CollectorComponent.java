package unnamed;

/** The account component's entry point to the upload-change notifier. */
public interface CollectorComponent {
    NotifierHandle createCollector();
}
