/*
 * Supplies a SyncTokenStore to whoever holds this interface.
 */
package unnamed;

public interface SyncTokenStoreProvider {

    SyncTokenStore getSyncTokenStore();
}
