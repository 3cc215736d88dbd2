package unnamed;

/** A condition a sync task waits for; label is its part of the task's unique work name. */
public enum SyncConstraint {
    ON_CHARGER("CHARGER"),
    ON_NETWORK_CONNECTED("CONNECTED"),
    ON_NETWORK_UNMETERED("UNMETERED");

    public final String label;

    SyncConstraint(String label) {
        this.label = label;
    }
}
