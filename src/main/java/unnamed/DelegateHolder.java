package unnamed;

/** A listener that belongs to a text field's end-icon delegate; delegate is that delegate. */
public class DelegateHolder {
    public final Object delegate;

    public DelegateHolder(Object delegate) {
        this.delegate = delegate;
    }
}
