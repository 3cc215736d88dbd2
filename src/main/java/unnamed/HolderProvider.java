package unnamed;

/** Provides the component's Holder. */
public interface HolderProvider extends DelegateProvider<Holder> {
}
