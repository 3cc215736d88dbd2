package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the logged view tree whose impressions are recorded: it knows its parent's record (none
 * for the root), its visibility state and whether its layout has been tagged. Elements registered
 * on it wait until resolve() takes them in; its loader loads the data of child items.
 */
public class ItemResolver implements ImpressionItem {
    /** Loads what an item shows. */
    public interface Loader {
        ListenableFuture load(Item item);
    }

    public Loader loader;
    private final ViewStateRecord parent;
    private final List<ElementRegistration> pending = new ArrayList<>();
    private final List<ElementRegistration> resolved = new ArrayList<>();
    private boolean layoutTagged;
    private int state = 1;

    public ItemResolver(ViewStateRecord parent, Loader loader) {
        this.parent = parent;
        this.loader = loader;
    }

    @Override
    public boolean isRoot() {
        return parent == null;
    }

    public ViewStateRecord parentRecord() {
        return parent;
    }

    public void setLayoutTagged(boolean layoutTagged) {
        this.layoutTagged = layoutTagged;
    }

    public boolean isLayoutTagged() {
        return layoutTagged;
    }

    /** The visibility state as logged (1 = the default state). */
    public int currentState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public synchronized void register(ElementRegistration registration) {
        pending.add(registration);
    }

    /** Takes in the registrations made since the last call. */
    public synchronized void resolve() {
        resolved.addAll(pending);
        pending.clear();
    }

    public synchronized List<ElementRegistration> registrations() {
        return new ArrayList<>(resolved);
    }
}
