package unnamed;

/** The activity-side helper the AccountActivityController works through. */
public interface AccountActivityHelper {
}
