package unnamed;

/**
 * A generated-style binding factory. It is a component Provider, so the component can keep it in
 * its DelegateProvider fields; an implementation makes its value in one of get(), create() or
 * provide() and the other two call it.
 */
public interface Factory<T> extends Provider<T> {
}
