package unnamed;

/**
 * Provides a parser of stored account data: it reads saved bytes as a message of the given
 * default instance's type with the registry from the registry provider.
 */
public final class AccountDataFactoryHolder2 implements Factory {
    private final DelegateProvider registryProvider;

    public AccountDataFactoryHolder2(DelegateProvider registryProvider) {
        this.registryProvider = registryProvider;
    }

    @Override
    public final java.util.function.BiFunction<byte[], GeneratedMessageLite, GeneratedMessageLite> get() {
        ExtensionRegistry registry = (ExtensionRegistry) this.registryProvider.get();
        return (bytes, defaultInstance) -> ProtoParser.parseFrom(bytes, defaultInstance, registry);
    }
}
