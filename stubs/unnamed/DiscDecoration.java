// Stand-in for OneGoogle's account disc decoration (a ring drawn around the disc for an account's state).
package unnamed;

/** A decoration of account discs, sized from its resources; it shows what store reports for an account. */
public final class DiscDecoration {
    public final DecorationResources resources;
    public final Object store;

    public DiscDecoration(DecorationResources resources, Object store) {
        this.resources = resources;
        this.store = store;
    }
}
