// Stand-in for Play services' ISignInService proxy (the binder interface of the sign-in service); no sign-in service exists here.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The sign-in service's interface over its binder. */
public class SignInServiceProxy implements IInterface {
    private final IBinder remote;

    public SignInServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
