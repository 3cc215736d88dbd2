// Stand-in for the Play services Google-accounts API client (a GoogleApi); without Play services its calls fail.
package unnamed;

import android.content.Context;

/** The client of the Play services accounts API, made from an app context. */
public final class GoogleAccountsClient extends AuthApi {
    public GoogleAccountsClient(Context context) {
        super(context, null, null, null, null, null, null, null);
    }
}
