// Stand-in for the call type Play services' GoogleAuthUtil runs against the auth service binder; there is no Play services here.
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;

/** One call made on the Play services auth service once it is bound. */
public interface AuthServiceCall<T> {
    T call(IBinder service) throws RemoteException, IOException;
}
