// Stands in for io.grpc.Channel, the connection to the app's server: its calls go in process to the server replacement (PaperworkServer) that the setting names.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

/** A connection to the app's server; each call is answered by the server the setting names. */
public class Channel {
    /** Where calls wait for their answer: off the caller's thread, as on a network. */
    private static final ListeningExecutorService CALLS = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "ServerCall");
        thread.setDaemon(true);
        return thread;
    }));

    /** A call of one server method. */
    public static final class Call {
        public final MethodDescriptor method;
        public final Object callOptions;

        Call(MethodDescriptor method, Object callOptions) {
            this.method = method;
            this.callOptions = callOptions;
        }

        /**
         * Sends request; the future gives the server's answer, or fails as the server does (or
         * as an unreachable one, when the setting names no server).
         */
        public ListenableFuture<Object> start(Object request) {
            // The method's name is "service.Method".
            String name = method.toString();
            return CALLS.submit(() -> PaperworkServer.fromSetting()
                    .call(name.substring(name.lastIndexOf('.') + 1), (GeneratedMessageLite) request));
        }
    }

    public Call newCall(MethodDescriptor method, Object callOptions) {
        return new Call(method, callOptions);
    }
}
