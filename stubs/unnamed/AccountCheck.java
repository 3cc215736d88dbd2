// Stand-in for Play services' "may this package see the Google accounts" auth service call; without Play services access is refused.
package unnamed;

import android.os.IBinder;

/**
 * Asks the auth service whether packageName may read the Google accounts of the device. The
 * service is not on this device, so the answer is always no.
 */
public final class AccountCheck implements AuthServiceCall<Boolean> {
    public final String packageName;

    public AccountCheck(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public Boolean call(IBinder service) {
        return Boolean.FALSE;
    }
}
