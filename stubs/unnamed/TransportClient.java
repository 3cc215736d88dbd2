// Stand-in for the HTTP (Cronet) transport uploads to the app's server go through; no network is reachable here.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/** Sends HTTP requests to the server. Off-device every request fails: the server is not there. */
public class TransportClient {
    public ListenableFuture send(Object request) {
        return Futures.immediateFailedFuture(new IOException("The Paperwork server is not available in this build"));
    }
}
