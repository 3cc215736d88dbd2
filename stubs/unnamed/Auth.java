// Stand-in for Play services' auth API entry point; there is no Play services here.
package unnamed;

import android.content.Context;

/** Hands out clients of the Play services auth API. */
public final class Auth {
    public Auth() {
    }

    public static AuthClient getClient(Context context) {
        return new AuthClient(context);
    }
}
