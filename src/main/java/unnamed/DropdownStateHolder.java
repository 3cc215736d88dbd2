package unnamed;

/** A listener of a dropdown field's popup; owner is the field's dropdown delegate. */
public class DropdownStateHolder {
    public final DropdownDelegate owner;

    public DropdownStateHolder(DropdownDelegate owner) {
        this.owner = owner;
    }
}
