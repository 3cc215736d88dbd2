package unnamed;

/** Provides the input a pipeline is built from. */
public interface InputProvider<T> extends DelegateProvider<T> {
}
