package unnamed;

/** A module whose one binding is the value of the given provider, asked anew on each provide(). */
public final class ProviderModule {
    private final DelegateProvider provider;

    public ProviderModule(DelegateProvider provider) {
        this.provider = provider;
    }

    public Object provide() {
        return provider.get();
    }
}
