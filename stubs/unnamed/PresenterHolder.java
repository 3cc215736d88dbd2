// Stand-in for Play services' RegistrationMethods.Builder, which describes how a listener is registered with a Play services API (never reached here: there is no Play services).
package unnamed;

/**
 * The register and unregister calls of a listener, its holder and the API feature they need; all
 * three must be set before the registration is built. releaseTask, when set, runs on release.
 */
public final class PresenterHolder {
    public RequestFactory registerFunction;
    public RequestFactory unregisterFunction;
    public ListenerHolder holder;
    public int featureId;
    public Runnable releaseTask;
}
