package unnamed;

import java.util.concurrent.Executor;

/**
 * A variant factory (XDataStoreVariantFactory) whose storage is made under a SignalMode, and which
 * names the variant it serves (getServiceName), as registered under the variant's id.
 */
public abstract class SignalServiceBase implements XDataStoreVariantFactory {
    /** The storage of the store described by config, whose file is called name. */
    public abstract DataStoreVariant create(ProtoDataStoreConfig config, String name, Executor executor,
            FlagManager flags, SignalMode mode);

    /** The id of the variant this factory serves. */
    public abstract String getServiceName(SignalMode mode);

    @Override
    public final DataStoreVariant create(ProtoDataStoreConfig config, String fileName, Executor executor,
            FlagManager storage, Object accessPolicy) {
        return create(config, fileName, executor, storage, (SignalMode) accessPolicy);
    }
}
