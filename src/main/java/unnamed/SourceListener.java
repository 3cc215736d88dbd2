package unnamed;

/** Observes an OwnerStore: told when the set of account owners or their details changed. */
public interface SourceListener {
    void onOwnersChanged();
}
