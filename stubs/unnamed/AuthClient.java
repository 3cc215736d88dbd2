// Stand-in for Play services' auth API client; without Play services every call it makes fails.
package unnamed;

import android.content.Context;

/** The client of the Play services auth API; its calls fail as AuthApi's do. */
public final class AuthClient extends AuthApi {
    public AuthClient(Context context) {
        super(context, null, null, null, null, null, null, null);
    }
}
