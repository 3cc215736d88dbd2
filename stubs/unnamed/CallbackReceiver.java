// Stand-in for Play services' measurement service interface (IMeasurementService), reached over a binder that never exists here.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;

/** The calls the analytics client makes on the measurement service. */
public interface CallbackReceiver {
    void setDefaultEventParameters(Bundle parameters, AppMetadata app) throws RemoteException;

    String getAppInstanceId(AppMetadata app) throws RemoteException;
}
