package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The account's stores. As a binding it provides the account the component was made for (from a
 * provider holding that instance); its statics make the settings store manager and register
 * URI handlers for it; createStore pairs a SharedPreferences file with the migration that moves
 * its values into a proto store.
 */
public final class StoreFactory implements AccountIdProvider {
    private final DelegateProvider accountProvider;

    public StoreFactory(DelegateProvider accountProvider) {
        this.accountProvider = accountProvider;
    }

    @Override
    public AccountProcessor create() {
        AccountProcessor account = (AccountProcessor) accountProvider.get();
        checkPresent(account);
        return account;
    }

    /** Fails when the component was made without an account. */
    public static void checkPresent(Object account) {
        if (account == null) {
            throw new IllegalStateException("The account component was built without an AccountProcessor");
        }
    }

    /**
     * The older store a proto store takes its values over from: the SharedPreferences file
     * prefsName (key), moved by migration (value) the first time the proto store is read.
     */
    public Map.Entry<String, ConfigMigration> createStore(String prefsName, ConfigMigration migration) {
        return new AbstractMap.SimpleImmutableEntry<>(prefsName, migration);
    }

    /** Adds handlers to the handler map: a map is merged in, another object is keyed by its class name. */
    public static void register(Object handlers, Map map) {
        if (handlers instanceof Map) {
            map.putAll((Map) handlers);
        } else if (handlers != null) {
            map.put(handlers.getClass().getName(), handlers);
        }
    }

    /** A store manager over the backends, running its work on executor. */
    public static StoreManager create(ExecutorService executor, BackendList backends, Map handlers, StoreOptions options) {
        return new StoreManager(executor, backends, handlers, options);
    }
}
