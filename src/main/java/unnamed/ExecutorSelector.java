package unnamed;

public final class ExecutorSelector implements irt {
    private final jiu defaultProvider;
    private final jiu outerProvider;
    private final jiu flagProvider;

    public ExecutorSelector(jiu delegateProvider, jiu delegateProvider2, jiu delegateProvider3) {
        this.defaultProvider = delegateProvider;
        this.outerProvider = delegateProvider2;
        this.flagProvider = delegateProvider3;
    }

    /** Uses outerProvider when the optional flag is present and true, else defaultProvider. */
    @Override
    public final icw a() {
        jiu delegateProvider;
        jiu delegateProvider2 = this.defaultProvider;
        delegateProvider = this.outerProvider;
        Object obj = ((iru) this.flagProvider).a;
        // e() is checked before b(), so an absent flag is never read; only the chosen provider is
        // invoked.
        icw listeningExecutor = (icw) (((hlc) obj).e() && ((Boolean) ((hlc) obj).b()).booleanValue() ? delegateProvider.a() : delegateProvider2.a());
        jau.z(listeningExecutor);
        return listeningExecutor;
    }
}
