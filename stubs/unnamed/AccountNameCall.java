// Stand-in for the Play services people API call that loads one account owner's avatar; it fails, as there is no Play services here.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Loads the avatar of the owner accountName at the size code. The call is its own result: the
 * ApiManager completes it, and with no Play services it always fails.
 */
public final class AccountNameCall extends AbstractFuture<Object> implements ApiManager.Call {
    public final ApiManager apiManager;
    public final String accountName;
    public final int sizeCode;

    public AccountNameCall(ApiManager apiManager, String accountName, int sizeCode) {
        this.apiManager = apiManager;
        this.accountName = accountName;
        this.sizeCode = sizeCode;
    }

    @Override
    public void fail(Exception cause) {
        setException(cause);
    }
}
