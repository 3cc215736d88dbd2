// Stand-in for Play services' GmsClient (the base of a client bound to a Play services service); off Play services no service can be bound.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

/**
 * A client of one Play services service (serviceId), bound through its start action and
 * descriptor. connect() cannot bind here: it tells the failure listener SERVICE_MISSING.
 */
public abstract class ServiceClient {
    protected final Context context;
    public final Looper looper;
    public final int serviceId;
    private final ConnectionCallbacks connectionCallbacks;
    private final ConnectionFailedListener connectionFailedListener;
    private IInterface service;

    protected ServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    /** The service interface over a bound binder. */
    protected abstract IInterface createServiceInterface(IBinder binder);

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    /** The lowest Play services version the service needs. */
    public int getMinApkVersion() {
        return 0;
    }

    public boolean requiresSignIn() {
        return false;
    }

    /** Extras sent with the service request. */
    protected Bundle getServiceRequestExtras() {
        return new Bundle();
    }

    /** Binds the service: refused here, Play services is missing. */
    public void connect() {
        if (connectionFailedListener != null) {
            connectionFailedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING, null,
                    "Play services is not available for " + getStartServiceAction()));
        }
    }

    /** Called with the service's binder once bound (never, here). */
    protected void onServiceBound(IBinder binder) {
        service = createServiceInterface(binder);
        if (connectionCallbacks != null) {
            connectionCallbacks.onConnected(null);
        }
    }

    public boolean isConnected() {
        return service != null;
    }

    public void disconnect() {
        service = null;
    }
}
