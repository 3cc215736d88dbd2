package unnamed;

/**
 * What the setup step that adds a Google account works with (SetupStepFactory, SkippableSetupStep):
 * first the account refresher run once an account is added, second the sign-in helper whose state
 * runs the sign-in request, third the context. The first commit called this class FlagManager too;
 * it is not the flag manager.
 */
public final class SetupState {
    /** The AccountRefresher. */
    public final Object first;
    /** The SignInHelper. */
    public final Object second;
    /** The Context. */
    public final Object third;

    /** The trailing arrays are never read. */
    public SetupState(android.content.Context context, Object signInHelper, AccountRefresher refresher,
            byte[] unused, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.first = refresher;
        this.second = signInHelper;
        this.third = context;
    }
}
