// Stand-in for Play services' clear-token auth service call; without Play services no token was ever handed out, so there is nothing to clear.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

/** Asks the auth service to forget token. With no auth service nothing is kept, so it is a no-op. */
public final class ClearTokenCall implements AuthServiceCall<Void> {
    public final String token;
    public final Bundle options;

    public ClearTokenCall(String token, Bundle options) {
        this.token = token;
        this.options = options;
    }

    @Override
    public Void call(IBinder service) {
        return null;
    }
}
