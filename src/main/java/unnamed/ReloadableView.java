package unnamed;

/** A view that can redraw its content from its current data (DispatchingRunnable kind 2). */
public interface ReloadableView {
    void reload();
}
