package unnamed;

/** Makes tasks of one tier and kind; DEFAULT.create(tier, kind) gives the factory for those. */
public final class TaskFactory {
    public static final TaskFactory DEFAULT = new TaskFactory(null, null);

    public final Tiers tier;
    public final Kind kind;

    private TaskFactory(Tiers tier, Kind kind) {
        this.tier = tier;
        this.kind = kind;
    }

    public TaskFactory create(Tiers tier, Kind kind) {
        return new TaskFactory(tier, kind);
    }
}
