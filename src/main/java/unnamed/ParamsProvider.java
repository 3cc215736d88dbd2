package unnamed;

/** Provides the session parameters that the frame server component was built with. */
public class ParamsProvider implements DelegateProvider<SessionParams> {
    private final Holder sessionHolder;

    public ParamsProvider(Holder sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    @Override
    public SessionParams create() {
        return (SessionParams) Validation.requireNonNull(sessionHolder.value);
    }
}
