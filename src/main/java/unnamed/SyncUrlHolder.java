package unnamed;

import javax.inject.Provider;

/**
 * The account-resolving feature gate of one session: the session's key and the resolver the
 * session's accounts are looked up with.
 */
public final class SyncUrlHolder {
    public final Object sessionKey;
    public final Object resolver;

    public SyncUrlHolder(Object sessionKey, Object resolver) {
        this.sessionKey = sessionKey;
        this.resolver = resolver;
    }

    public static SyncUrlHolder create(Object sessionKey, Object resolver) {
        return new SyncUrlHolder(sessionKey, resolver);
    }

    /** A provider of the holder for keyProvider's key, resolving through resolverProvider. */
    public static DelegateProvider createFactory(Provider keyProvider, Provider resolverProvider) {
        return () -> new SyncUrlHolder(keyProvider.get(), resolverProvider.get());
    }
}
