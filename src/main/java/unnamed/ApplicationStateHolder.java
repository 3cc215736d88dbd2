package unnamed;

/** Holds the app's foreground state with the options it was set up with (ServiceFactory kind 0). */
public final class ApplicationStateHolder {
    public final ApplicationState state;
    public final Object options;

    public ApplicationStateHolder(ApplicationState state, Object options) {
        this.state = state;
        this.options = options;
    }

    public boolean isInForeground() {
        return this.state.isInForeground();
    }
}
