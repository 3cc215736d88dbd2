package unnamed;

/**
 * A tag put on a work request, so the work can be found or cancelled by it later
 * (WorkScheduler.scheduleByName). kind is the caller's tag kind; the text alone is the tag.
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
