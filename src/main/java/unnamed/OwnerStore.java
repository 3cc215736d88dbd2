package unnamed;

/**
 * Owner operations run asynchronously; lookups take an account id and sub id.
 */
public interface OwnerStore {

    ict reloadOwners();

    void registerObserver(SourceListener sourceListener);

    void unregisterObserver(SourceListener sourceListener);

    ict fetchOwnerDetails(String accountId, int subId);

    ict fetchOwnerStatus(String accountId, int subId);

    ict loadOwners();
}
