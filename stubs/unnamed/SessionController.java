// Stand-in for the Play services measurement client's session controller (starts analytics sessions); measurement is disabled in this build.
package unnamed;

/**
 * The measurement component that starts sessions (WrapperHelper.startSessionIfNeeded /
 * startNewSession): it is a measurement component (ConfigProvider), ensureInitialized makes sure it
 * has been set up, and measurementState says whether measurement is enabled, which it never is here,
 * so no session is ever written.
 */
public class SessionController extends ConfigProvider {
    /** Whether measurement may record anything. */
    public static final class MeasurementState {
        private volatile boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }

    public final MeasurementState measurementState = new MeasurementState();
    private boolean initialized;

    public SessionController(MeasurementContext context, PrefsProvider prefs) {
        super(context, prefs);
    }

    public synchronized void ensureInitialized() {
        initialized = true;
    }
}
