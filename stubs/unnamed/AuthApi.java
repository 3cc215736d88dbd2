// Stand-in for a Play services API client (GoogleApi); off-device there is no Play services, so no call is ever sent.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.os.Looper;

/**
 * A client of one Play services API. Without Play services there is nothing to call: execute()
 * fails at once, and apiManager and fragmentHolder stay null.
 */
public class AuthApi {
    public final Context context;
    public final Looper looper;
    public ApiManager apiManager;
    public FragmentHolder fragmentHolder;

    public AuthApi(Context context, Object api, Object options, Object settings,
            byte[] unused1, byte[] unused2, byte[] unused3, byte[] unused4) {
        this.context = context.getApplicationContext();
        this.looper = context.getMainLooper();
    }

    /** Play services is not on this device, so every call fails. */
    public ListenableFuture execute(Request request) {
        throw new UnsupportedOperationException(
                "Play services API call " + request.methodKey + " is not available on this device");
    }
}
