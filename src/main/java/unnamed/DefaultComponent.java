package unnamed;

/**
 * The component binding used when the app contributes none of its own (ObjectSupplier kind 15): it
 * adds nothing to the graph.
 */
public final class DefaultComponent {
    public DefaultComponent() {
    }

    @Override
    public String toString() {
        return "DefaultComponent";
    }
}
