// Stand-in for the Play services API client that registers the owners-changed listener; off-device no call is sent.
package unnamed;

import android.content.Context;

/** The API client listener registrations go through, built over the given client config. */
public final class RegistrationHolder extends AuthApi {
    public final ClientConfig config;

    public RegistrationHolder(Context context, ClientConfig config) {
        super(context, null, config, null, null, null, null, null);
        this.config = config;
    }
}
