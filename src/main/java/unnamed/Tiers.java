package unnamed;

/** The priority tier a task factory's tasks run in. */
public enum Tiers {
    /** The ordinary tier. */
    DEFAULT,
}
