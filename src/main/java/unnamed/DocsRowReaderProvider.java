/*
 * Each get call builds a new DocsRowReader around the extension registry returned by the delegate
 * provider.
 */
package unnamed;

public final class DocsRowReaderProvider implements Provider {
    private final DelegateProvider registry;

    public DocsRowReaderProvider(DelegateProvider registry) {
        this.registry = registry;
    }

    @Override
    public final DocsRowReader get() {
        ExtensionRegistry extensionRegistry = (ExtensionRegistry) this.registry.get();
        return new DocsRowReader(extensionRegistry);
    }
}
