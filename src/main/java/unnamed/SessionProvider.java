package unnamed;

public final class SessionProvider implements SessionSupplier {
    public SessionProvider(DelegateProvider delegate) {
        this.source = delegate;
    }

    @Override
    public final ComponentHolder create() {
        OptionalValue override = (OptionalValue)((ProviderHolder)this.source).instance;
        // A present override wins. Otherwise every call builds a new Holder and takes its editor.
        return override.isPresent() ? (ComponentHolder)override.get() : new Holder().createEditor();
    }
    private final DelegateProvider source;
}
