package unnamed;

import java.util.concurrent.Executor;

/**
 * Makes the storage of a proto data store for one kind of variant config, registered under the
 * variant's id (see ExperimentsHelper.getOrCreateDataStore).
 */
public abstract class SignalServiceBase {
    /** The storage of the store described by config, whose file is called name. */
    public abstract DataStoreVariant create(ProtoDataStoreConfig config, String name, Executor executor,
            FlagManager flags, SignalMode mode);

    /** The id of the variant this factory serves. */
    public abstract String getServiceName(SignalMode mode);
}
