package unnamed;

/**
 * The event a peered fragment sends up through the EventBus each time it is resumed
 * (EditPageFragment), so that its parents can react; resumeEvent() gives it.
 */
public final class ResumeEvents implements Event {
    private static final ResumeEvents RESUMED = new ResumeEvents();

    private ResumeEvents() {}

    public static ResumeEvents resumeEvent() {
        return RESUMED;
    }

    @Override
    public String toString() {
        return "ResumeEvent";
    }
}
