// Stand-in for the Play services people API call that loads the device's account owners; it fails, as there is no Play services here.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Loads the account owners with the given options. The call is its own result: the ApiManager
 * completes it, and with no Play services it always fails.
 */
public final class LoadOwnersCall extends AbstractFuture<Object> implements ApiManager.Call {
    public final ApiManager apiManager;
    public final ClientBuilder options;

    /** The last argument only tells the constructor apart. */
    public LoadOwnersCall(ApiManager apiManager, ClientBuilder options, Object unused) {
        this.apiManager = apiManager;
        this.options = options;
    }

    @Override
    public void fail(Exception cause) {
        setException(cause);
    }
}
