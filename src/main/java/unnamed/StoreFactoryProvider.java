package unnamed;

/** Provides the StoreFactory the account data stores are made with; a() is get(). */
public interface StoreFactoryProvider extends InstanceProvider<StoreFactory> {
  default StoreFactory a() {
    return get();
  }
}
