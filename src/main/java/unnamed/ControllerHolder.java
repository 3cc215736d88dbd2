package unnamed;

/**
 * One subscriber of a component container's subscription table. STOPPED is the state its
 * listeners are set to when another listener takes over.
 */
public final class ControllerHolder {
    public static final int STARTED = 1;
    public static final int STOPPED = 2;

    public final Components components;
    private volatile int state = STARTED;

    public ControllerHolder(Components components) {
        this.components = components;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final int getState() {
        return state;
    }

    /** The components this subscriber belongs to; container is their ComponentContainer. */
    public static final class Components {
        public final Object container;

        public Components(Object container) {
            this.container = container;
        }
    }
}
