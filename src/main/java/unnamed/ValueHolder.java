package unnamed;

/**
 * Holds one value that may be set later. Holders made with of(name) carry a constant name (a
 * service or method prefix, a host); concat joins two names and nameOf reads one back. As a
 * binding of the account component (new ValueHolder(provider)) it hands out what it holds.
 */
public class ValueHolder implements InstanceProvider<Object> {
    public volatile Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    /** A holder of the constant name. */
    public static ValueHolder of(String name) {
        return new ValueHolder(Validation.checkNotNull(name, "name"));
    }

    /** A holder of first's name followed by second's. */
    public static ValueHolder concat(ValueHolder first, ValueHolder second) {
        return new ValueHolder(nameOf(first) + nameOf(second));
    }

    /** The name a holder carries, or null for a null holder. */
    public static String nameOf(ValueHolder holder) {
        return holder == null ? null : String.valueOf(holder.value);
    }

    /** As a binding of the component: the held value (for a held provider, the provider itself). */
    @Override
    public Object get() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
