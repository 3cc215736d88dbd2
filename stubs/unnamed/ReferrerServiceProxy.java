// Stand-in for the client proxy of the Play Store's Install Referrer service (an outside service, bound over Binder).
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends calls to the bound Install Referrer service. Without the Play Store no service binds, so
 * no proxy is made off-device; a proxy over a binder that is gone fails with RemoteException.
 */
public final class ReferrerServiceProxy {
    private final IBinder binder;

    public ReferrerServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    /** A request parcel carrying the service's interface token. */
    public Parcel obtainRequest() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(binder.getInterfaceDescriptor());
        return data;
    }

    /** Sends data as call code and gives the reply; data is recycled. */
    public Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
