package unnamed;

/** A DelegateProvider whose value is built in get(), picked by the implementation's kind. */
public interface DependencySupplier extends InstanceProvider<Object> {
}
