// Stand-in for Play services' RegistrationMethods (how a listener is registered and unregistered).
package unnamed;

/**
 * The register and unregister functions of one listener (in presenter), the holder of the
 * listener and the feature id of the registration call.
 */
public final class RegistrationConfig {
    public final PresenterHolder presenter;
    public final ListenerHolder holder;
    public final int featureId;

    public RegistrationConfig(PresenterHolder presenter, ListenerHolder holder, int featureId) {
        this.presenter = presenter;
        this.holder = holder;
        this.featureId = featureId;
    }

    /** The key of the registered listener; null once the holder has released it. */
    public Object getRegistration() {
        return holder.key;
    }
}
