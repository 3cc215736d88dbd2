// Stand-in for the Play services Google-accounts API client (a GoogleApi); without Play services its calls fail.
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** The client of the Play services accounts API, made from an app context. */
public final class GoogleAccountsClient extends AuthApi {
    public GoogleAccountsClient(Context context) {
        super(context, null, null, null, null, null, null, null);
    }

    /** The Play services data of the account accountId: never available here. */
    public ListenableFuture loadAccount(String accountId) {
        return Futures.immediateFailedFuture(new GoogleAuthException("Google Play services are not available"));
    }
}
