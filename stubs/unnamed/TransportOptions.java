// Stand-in for the options of the gRPC-over-Cronet transport to the app's server (see PureModule0); no network is reachable here.
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/** The executors the transport runs on and the provider of its Cronet engine; all must be set. */
public final class TransportOptions {
    public ListeningExecutorService backgroundExecutor;
    public ListeningExecutorService lightweightExecutor;
    public DelegateProvider cronetEngineProvider;
}
