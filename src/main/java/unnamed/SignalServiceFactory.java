/*
 * Singleton that turns a proto data store config into a SignalLoader. create checks that the
 * config's variant is a SignallingConfig and builds a signal registry from the schema and the
 * chosen extension registry. It then wraps the URI in an already completed future and passes the
 * signalling service and corruption handler to the loader.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class SignalServiceFactory extends SignalServiceBase {
    public static final SignalServiceBase instance = new SignalServiceFactory();

    @Override
    public final DataStoreVariant create(ProtoDataStoreConfig protoDataStoreConfig, String name, 
                                            Executor executor, FlagManager flags, SignalMode signalMode) {
        Preconditions.checkNotNull(signalMode);
        // A config with any other variant fails with IllegalArgumentException before anything is
        // built.
        Preconditions.checkArgument(protoDataStoreConfig.variantConfig instanceof SignallingConfig);
        
        ExtensionRegistry extensionRegistry = protoDataStoreConfig.useGeneratedExtensionRegistry
                ? ExtensionRegistry.b() 
                : ExtensionRegistry.a();
        
        SignalRegistry signalRegistry = SignalRegistry.create(protoDataStoreConfig.schema, extensionRegistry);
        
        // The future is already done, so loader steps that call getDone on it can run at once.
        ListenableFuture uriFuture = Futures.immediateFuture(protoDataStoreConfig.uri);
        
        SignallingConfig signallingConfig = (SignallingConfig) protoDataStoreConfig.variantConfig;
        
        return new SignalLoader(name, uriFuture, signalRegistry, executor, flags, 
                signallingConfig.service, protoDataStoreConfig.handler, Clock.SYSTEM, null, null, null);
    }

    @Override
    public final String getServiceName(SignalMode signalMode) {
        Preconditions.checkNotNull(signalMode);
        return "signal";
    }

    private SignalServiceFactory() {
    }
}
