package unnamed;

/** Collects what an account component is made from: the singleton component and the account. */
public final class MphfBuilder {
    public final ComponentRoot root;
    public Object account;

    public MphfBuilder(ComponentRoot root) {
        this.root = root;
    }

    /** The account's component. */
    public final AppComponent build() {
        return new AppComponent(root, (AccountProcessor) account);
    }
}
