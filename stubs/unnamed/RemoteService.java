// Stand-in for the Play services measurement service interface (conditional user properties over IPC).
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;

import java.util.List;

/** The remote measurement service, as the analytics client calls it. */
public interface RemoteService {
    List getConditionalUserProperties(String prefix, String name, AppMetadata appMetadata) throws RemoteException;

    List getConditionalUserPropertiesFiltered(String appId, String prefix, String name) throws RemoteException;
}
