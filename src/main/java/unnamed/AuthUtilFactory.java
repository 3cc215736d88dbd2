package unnamed;

/** Provides the auth helper holding the app context that token and account-id fetches run with. */
public final class AuthUtilFactory implements DelegateProvider<Holder> {
    private final DelegateProvider contextProvider;

    public AuthUtilFactory(DelegateProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Holder create() {
        return new Holder((android.content.Context) this.contextProvider.get());
    }
}
