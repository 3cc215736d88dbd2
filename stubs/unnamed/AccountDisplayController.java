// Stand-in for OneGoogle's account display controller (keeps a view showing the current item of an accounts model).
package unnamed;

/** Shows an item of an accounts model through a view binder: refresh, reset and update it. */
public final class AccountDisplayController {
    private final ViewBinder binder;
    private final android.view.View view;
    private Object item;

    public AccountDisplayController(android.view.View view, ViewBinder binder) {
        this.view = view;
        this.binder = binder;
    }

    /** Shows the current item again. */
    public void refresh() {
        binder.bind(view, item);
    }

    /** Forgets the item. */
    public void reset() {
        item = null;
        refresh();
    }

    public void update(Object item) {
        this.item = item;
        refresh();
    }
}
