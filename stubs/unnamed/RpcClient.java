// Stands in for the client of the app's server and Play services RPCs, which this build cannot reach.
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/** A client whose remote calls all fail: there is no server to answer them. */
public class RpcClient {
    /** The remote service calls go to. */
    public final Service service = new Service();

    public RpcClient() {}

    /** The client of the given context's app; there is still no server to answer it. */
    public RpcClient(Context context) {}

    public static final class Service {
        /** Calls serviceId's method requestCode; the answer is always a failure. */
        public ListenableFuture<byte[]> invoke(String serviceId, int requestCode, String[] params, byte[] body) {
            return Futures.immediateFailedFuture(new IOException("Remote service " + serviceId + " is not available in this build"));
        }
    }

    /**
     * The Play services flag snapshot (Phenotype) of packageName for user: it always fails, so the
     * app keeps its compiled-in flag defaults.
     */
    public ListenableFuture getConfigurationSnapshot(String packageName, String user) {
        return Futures.immediateFailedFuture(new IOException("Play services flags (" + packageName + ") are not available in this build"));
    }

    /**
     * Tells Play services flags (Phenotype) that the app now uses the snapshot snapshotToken: it
     * always fails, as getConfigurationSnapshot does (no snapshot is ever handed out here).
     */
    public ListenableFuture commitToConfiguration(String snapshotToken) {
        return Futures.immediateFailedFuture(new IOException("Play services flags are not available in this build"));
    }

    /** The caller's view of a remote call's result. */
    public static ListenableFuture<byte[]> wrapResult(ListenableFuture<byte[]> result) {
        return result;
    }
}
