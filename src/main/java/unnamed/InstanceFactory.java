package unnamed;


/**
 * A component binding (see Provider) whose implementations build a new instance on each request.
 * An implementation overrides either get() or create(); each of the two answers through the other.
 */
public interface InstanceFactory<T> extends Provider<T> {
  @Override
  default T get() {
    return create();
  }

  @Override
  default T create() {
    return get();
  }
}
