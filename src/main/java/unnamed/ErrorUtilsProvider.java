package unnamed;

/**
 * Provides the ErrorUtils the data-source factories go through. ErrorUtils keeps no state, so one
 * instance serves every caller.
 */
public final class ErrorUtilsProvider implements Provider<ErrorUtils> {
    private static final ErrorUtils INSTANCE = new ErrorUtils();

    @Override
    public final ErrorUtils get() {
        return INSTANCE;
    }

    public final ErrorUtils a() {
        return get();
    }
}
