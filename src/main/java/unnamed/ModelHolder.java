/*
 * Immutable holder that exposes one Model through the ModelLink interface.
 */
package unnamed;

public final class ModelHolder implements ModelLink {
    public final Model model;

    public ModelHolder(Model model) {
        this.model = model;
    }
}
