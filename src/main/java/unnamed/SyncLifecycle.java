package unnamed;

/** Something started with its host: onStart is called when the host starts. */
public interface SyncLifecycle {
    void onStart();
}
