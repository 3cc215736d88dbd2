package unnamed;

/** Marks a component that can run the sync worker (see SyncWorkerComponent). */
public interface SyncWorkerComponentMarker {
}
