/*
 * Builds one of twelve kinds of object, chosen by an index fixed at construction, from two
 * delegate providers. Each branch casts the delegates to the provider types it expects, so a
 * mismatched pairing fails with ClassCastException on the first get(). Five branches create a data
 * store from a named ConfigKey with default contents plus a flag manager. The others assemble a
 * policy, a camera request, a controller, a pipeline, a provider pair, a peer or an extension
 * registry. Any index outside 0–10 falls to the default branch.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;

import java.util.Set;

public final class DualProvider implements Factory {
    /**
     * Picks the branch of get(); never changes after construction.
     */
    private final int index;
    private final DelegateProvider first;
    private final DelegateProvider second;

    @Override
    public final Object get() {
        // No result is cached in this class; each call runs its branch again and builds a fresh
        // object where the branch constructs one.
        switch (this.index) {
        case 0: {
            boolean firstFlag = ((BooleanProvider)this.first).get();
            boolean secondFlag = ((BooleanProvider)this.second).get();
            PolicyBuilder policyBuilder = new PolicyBuilder();
            policyBuilder.setEnabled(firstFlag);
            // Mode 3 when the second flag is true and 2 when it is false; for example,
            // secondFlag=false yields PolicySpec(2, 5, [DEFAULT_ITEM]).
            int mode = true != secondFlag ? 2 : 3;
            ImmutableList.Builder listBuilder = ImmutableList.builder();
            listBuilder.add(PolicyConstants.DEFAULT_ITEM);
            ImmutableList items = listBuilder.build();
            policyBuilder.policy = OptionalValue.of(new PolicySpec(mode, 5, items));
            return policyBuilder.build();
        }
        case 1: {
            return ((RequestSettings)this.first.get()).apply(((CameraIdentifier)this.second.get()));
        }
        case 2: {
            // Cases 2, 3, 5, 7 and 8 differ only in store name and default message. The store
            // comes from the data-store provider in second, with the flag manager from first.
            ConfigKey.Builder requestBuilder = ConfigKey.newBuilder();
            requestBuilder.name = "RatingInfo";
            requestBuilder.withDefaults(StoredSettingsProto.DEFAULT_INSTANCE);
            ConfigKey configKey = requestBuilder.build();
            return ((DataStoreProvider)this.second).get().createStore(configKey, (FlagManager)this.first.get());
        }
        case 3: {
            ConfigKey.Builder requestBuilder = ConfigKey.newBuilder();
            requestBuilder.name = "DetailMetadata";
            requestBuilder.withDefaults(DriveSaveSettings.DEFAULT_INSTANCE);
            ConfigKey configKey = requestBuilder.build();
            return ((DataStoreProvider)this.second).get().createStore(configKey, (FlagManager)this.first.get());
        }
        case 4: {
            SpeedDialItemAdapter speedDialItemAdapter = ((SpeedDialItemAdapterProvider)this.second).get();
            AppHelper appHelper = (AppHelper)this.first.get();
            return new SpeedDialController(speedDialItemAdapter, appHelper);
        }
        case 5: {
            ConfigKey.Builder requestBuilder = ConfigKey.newBuilder();
            requestBuilder.name = "StacksMetadataStore";
            requestBuilder.withDefaults(StackSettings.defaultInstance);
            ConfigKey configKey = requestBuilder.build();
            return ((DataStoreProvider)this.second).get().createStore(configKey, (FlagManager)this.first.get());
        }
        case 6: {
            ErrorUtils errorUtils = ((ErrorUtilsProvider)this.second).get();
            StoreHolder fileSink = (StoreHolder)this.first.get();
            // The third argument is passed as null.
            return new Pipeline(errorUtils, fileSink, null);
        }
        case 7: {
            ConfigKey.Builder requestBuilder = ConfigKey.newBuilder();
            requestBuilder.name = "DeleteQueue";
            requestBuilder.withDefaults(FileUploadBatch.defaultInstance);
            ConfigKey configKey = requestBuilder.build();
            return ((DataStoreProvider)this.second).get().createStore(configKey, (FlagManager)this.first.get());
        }
        case 8: {
            ConfigKey.Builder requestBuilder = ConfigKey.newBuilder();
            requestBuilder.name = "UploadSettings";
            requestBuilder.withDefaults(UploadSettingsProto.DEFAULT_INSTANCE);
            ConfigKey configKey = requestBuilder.build();
            return ((DataStoreProvider)this.second).get().createStore(configKey, (FlagManager)this.first.get());
        }
        case 9: {
            // Hands over the two providers themselves, not values obtained from them.
            return new ProviderPair((ProviderWrapper) this.first, (RequestSettings) this.second);
        }
        case 10: {
            RpcService historyId = ((ClientProvider)this.second).get();
            // Copies the set into an immutable list, so later changes to the set do not reach the
            // peer.
            ImmutableList immutableList = ImmutableList.copyOf(((Set)((MapProvider)this.first).value));
            // Only a non-null check; it throws NullPointerException if that constant is null and
            // otherwise has no effect.
            Preconditions.checkNotNull(Rpc.I_AM_THE_RPC_LIB);
            return new RenameDocumentPeer(historyId, immutableList);
        }
        default: {
            // Adds every extension in the set to the registry obtained from second, in place, then
            // returns that same instance.
            ExtensionRegistry registry = (ExtensionRegistry)this.second.get();
            for (GeneratedExtension entry : (Set<GeneratedExtension>)((SetProvider)this.first).get()) {
                registry.add(entry);
            }
            Validation.checkNotNull(registry);
            return registry;
        }
        }
    }
    
    /**
     * The main constructor takes first and then second.
     */
    public DualProvider(DelegateProvider first, DelegateProvider second, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * The other nine constructors take the providers in the opposite order, second and then first.
     * Their trailing array argument is never read and only selects the overload, so callers must
     * pass the providers in that order.
     */
    public DualProvider(DelegateProvider second, DelegateProvider first, int index, byte[] overloadTag) {
        this.index = index;
        this.second = second;
        this.first = first;
    }

    public DualProvider(DelegateProvider second, DelegateProvider first, int index, char[] overloadTag) {
        this.index = index;
        this.second = second;
        this.first = first;
    }

    public DualProvider(DelegateProvider second, DelegateProvider first, int index, float[] overloadTag) {
        this.index = index;
        this.second = second;
        this.first = first;
    }

    public DualProvider(DelegateProvider second, DelegateProvider first, int index, int[] overloadTag) {
        this.index = index;
        this.second = second;
        this.first = first;
    }

    public DualProvider(DelegateProvider second, DelegateProvider first, int index, short[] overloadTag) {
        this.index = index;
        this.second = second;
        this.first = first;
    }

    public DualProvider(DelegateProvider second, DelegateProvider first, int index, boolean[] overloadTag) {
        this.index = index;
        this.second = second;
        this.first = first;
    }

    public DualProvider(DelegateProvider second, DelegateProvider first, int index, byte[][] overloadTag) {
        this.index = index;
        this.second = second;
        this.first = first;
    }

    public DualProvider(DelegateProvider second, DelegateProvider first, int index, char[][] overloadTag) {
        this.index = index;
        this.second = second;
        this.first = first;
    }

    public DualProvider(DelegateProvider second, DelegateProvider first, int index, short[][] overloadTag) {
        this.index = index;
        this.second = second;
        this.first = first;
    }

}
