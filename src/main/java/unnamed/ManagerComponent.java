package unnamed;

/** The account component's entry point to the periodic upload worker. */
public interface ManagerComponent {
    UploadPeriodicWorker createManager();
}
