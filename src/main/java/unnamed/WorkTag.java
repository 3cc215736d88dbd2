package unnamed;

/**
 * A tag put on a work request, so the work can be found or cancelled by it later
 * (WorkScheduler.scheduleByName). The tag is also the request's unique work name, kind its policy
 * (UniqueWork: 1 replaces queued work of that name, 2 keeps it), so rescheduling a worker (say the
 * uploads with a new network rule) does not leave the old request queued beside the new one.
 */
public final class WorkTag {
    public final String name;
    public final int kind;

    private WorkTag(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    public static WorkTag of(String name, int kind) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("A work tag needs a name");
        }
        return new WorkTag(name, kind);
    }

    @Override
    public String toString() {
        return name;
    }
}
