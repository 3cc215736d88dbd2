package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The actions the app runs once at start (InitOnce), kept and run in the order they were given. */
public final class OrderedActionsController {
    private final List<Runnable> actions;

    public OrderedActionsController(Collection<? extends Runnable> actions) {
        this.actions = new ArrayList<>(actions);
    }

    /** Runs every action in order; a failing action stops the ones after it. */
    public final void runAll() {
        for (Runnable action : actions) {
            action.run();
        }
    }
}
