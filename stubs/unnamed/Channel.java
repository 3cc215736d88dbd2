// Stands in for io.grpc.Channel, the connection to the app's Paperwork server, which this build cannot reach.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/** A connection to the Paperwork server. Every call made on it fails: the server is not there. */
public class Channel {
    /** A call of one server method; starting it gives a failed future. */
    public static final class Call {
        public final MethodDescriptor method;
        public final Object callOptions;

        Call(MethodDescriptor method, Object callOptions) {
            this.method = method;
            this.callOptions = callOptions;
        }

        /** Sends request; the answer is always a failure saying the server is unavailable. */
        public ListenableFuture<Object> start(Object request) {
            return Futures.immediateFailedFuture(new IOException("The Paperwork server is not available in this build"));
        }
    }

    public Call newCall(MethodDescriptor method, Object callOptions) {
        return new Call(method, callOptions);
    }
}
