package unnamed;

/** The account component's entry point to the manager side of the upload-change notifier. */
public interface ManagerComponent {
    NotifierWrapper createManager();
}
