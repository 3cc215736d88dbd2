package unnamed;

/** Starts the builder of one account's component, over the singleton component. */
public final class MphfBuilderFactory {
    private final ComponentRoot root;

    public MphfBuilderFactory(ComponentRoot root) {
        this.root = root;
    }

    public final MphfBuilder newBuilder() {
        return new MphfBuilder(root);
    }
}
