// Stands in for io.grpc.stub.ClientCalls, which runs calls to the app's server.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Runs server calls made on a Channel. */
public final class ClientCalls {
    private ClientCalls() {
    }

    /** Sends request on call; the future gives the one response. */
    public static ListenableFuture futureUnaryCall(Channel.Call call, Object request) {
        return call.start(request);
    }

    /**
     * Starts a server-streaming call of request; its responses go to responseObserver (the server
     * replacement answers with one response), or its failure.
     */
    public static void asyncServerStreamingCall(Channel.Call call, Object request, StreamObserver responseObserver) {
        ListenableFuture<Object> result = call.start(request);
        result.addListener(() -> {
            try {
                responseObserver.onNext(com.google.common.util.concurrent.Futures.getDone(result));
                responseObserver.onCompleted();
            } catch (java.util.concurrent.ExecutionException e) {
                responseObserver.onError(e.getCause());
            } catch (java.util.concurrent.CancellationException e) {
                responseObserver.onError(e);
            }
        }, DirectExecutor.INSTANCE);
    }
}
