package unnamed;

/** Provides the id of the account a component or storage belongs to (StoreFactory). */
public interface AccountIdProvider extends AccountProcessorProvider {
}
