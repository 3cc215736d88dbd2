package unnamed;

import java.util.Set;

/**
 * Makes an account's settings stores, like DualProvider's store cases: store is a
 * DataStoreProvider and storage gives the FlagManager the store's file lives in. Kind 13 is the
 * auto-import settings store and 15 the save-to-Drive setting store. Kinds 14 and 16 are the
 * account stores MultiTypeProvider makes under the same kinds from the same two bindings (the
 * biometric status and the survey metadata). Kind 0 (create()) is the account's trace sink over
 * the account's trace annotations (storage).
 */
public final class FlowFactory implements Factory {
    private final DelegateProvider store;
    private final DelegateProvider storage;
    private final int kind;

    public FlowFactory(DelegateProvider store, DelegateProvider storage, int kind) {
        this.store = store;
        this.storage = storage;
        this.kind = kind;
    }

    /** The provider of the account's trace sink, made from the account map and its trace annotations. */
    public static FlowFactory create(DelegateProvider accountMap, DelegateProvider bindings) {
        return new FlowFactory(accountMap, bindings, 0);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 13:
                return createStore("AutoImportSettings", AutoImportSettings.DEFAULT_INSTANCE);
            case 15:
                return createStore("SaveToDriveSetting", DriveSaveSettings.DEFAULT_INSTANCE);
            case 14:
            case 16:
                return new MultiTypeProvider(store, storage, kind).get();
            case 0:
                return new AccountTraceSink((Set) storage.get());
            default:
                throw new IllegalStateException("No store is known for FlowFactory kind " + kind);
        }
    }

    private Object createStore(String name, GeneratedMessageLite defaultInstance) {
        ConfigKey.Builder builder = ConfigKey.newBuilder();
        builder.name = name;
        builder.withDefaults(defaultInstance);
        return ((DataStoreProvider) store).get().createStore(builder.build(), (FlagManager) storage.get());
    }
}
