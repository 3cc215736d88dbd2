/*
 * Builds a new UploadServiceHolder on every get() call from a freshly fetched frame callback
 * handler, transport client and executor service. These three are combined into one
 * UploadTransport, and every array argument of the transport and of the holder is passed as null.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class UploadServiceProvider implements InstanceFactory {
    private final DelegateProvider credentialsProvider;
    private final DelegateProvider transportProvider;
    private final DelegateProvider executorProvider;

    public UploadServiceProvider(DelegateProvider credentialsProvider, DelegateProvider transportProvider, DelegateProvider executorProvider) {
        this.credentialsProvider = credentialsProvider;
        this.transportProvider = transportProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final UploadServiceHolder get() {
        // Each provider is resolved again on every call, so any reuse of instances depends on the
        // providers themselves.
        FrameCallbackHandler frameCallbackHandler = (FrameCallbackHandler) this.credentialsProvider.get();
        TransportClient transportClient = (TransportClient) this.transportProvider.get();
        ExecutorService executorService = (ExecutorService) this.executorProvider.get();
        UploadTransport providerPair = new UploadTransport(transportClient, frameCallbackHandler, executorService, (byte[]) null, (byte[]) null, (byte[]) null, (short[][]) null);
        return new UploadServiceHolder(providerPair, (int[]) null, (int[]) null, (int[]) null);
    }
}
