package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

/**
 * Makes the storage of a proto data store of one variant (ExperimentsHelper.getOrCreateDataStore
 * picks the factory by the config's variant id). FILES keeps the value in the config's file: URI.
 */
public interface XDataStoreVariantFactory {
    DataStoreVariant create(ProtoDataStoreConfig config, String fileName, Executor executor, FlagManager storage,
                            Object accessPolicy);

    XDataStoreVariantFactory FILES = (config, fileName, executor, storage, accessPolicy) ->
            new UriContentLoader(Futures.immediateFuture(config.uri), new UriFileStore(executor), config.schema,
                    config.handler, executor);
}
