package unnamed;

/** Receives the flag snapshots a flag manager takes. */
public interface SnapshotPeer {
}
