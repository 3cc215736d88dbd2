package unnamed;

/** The entry point of an account component that gives the worker reprocessing its documents. */
public interface ReprocessComponent {
    Object getReprocessor();
}
