/*
 * ScopeProvider that runs one of ten data loads, chosen by kind, against an untyped source and
 * wraps the resulting future in a ScopeResult. Each constructor stores its source with a kind, and
 * getScope casts source back to the class that kind expects, so a source paired with the wrong
 * kind fails with ClassCastException. Some loads read a single future, while others start two and
 * combine them with whenAllSucceed on the source's executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class TaskScopeProvider implements ScopeProvider {
    /**
     * Fixed at construction; 0 to 8 pick a case, and any other value, such as 9, runs the
     * UploadScheduler status load.
     */
    private final int kind;
    public final Object source;

    @Override
    public final ScopeResult getScope() {
        switch (this.kind) {
            case 0:
                // Source must be an IntroductionController; its biometricStore data is transformed
                // by SwitchFunction.FUNCTION_9 before wrapping.
                return ScopeResult.of(FutureWrapper.wrap(FutureOperations.transform(((ListenerHolder) ((IntroductionController) this.source).biometricStore).getData(), SwitchFunction.FUNCTION_9, DirectExecutor.INSTANCE)));
            case 1:
                return ScopeResult.of(FutureWrapper.wrap(((ListenerHolder) ((ExperimentsHelper) this.source).context).getData()));
            case 2:
                return ScopeResult.of(FutureWrapper.wrap(((DeleteDocumentsPeer) this.source).getSaveToDriveState()));
            case 3:
                return ScopeResult.of(FutureWrapper.wrap(((ListenerHolder) ((FlagManager) this.source).transforms).getData()));
            case 4:
                {
                    ViewModelFactories factories = (ViewModelFactories) this.source;
                    // The close future is transformed on the factories' registry object, cast to
                    // Executor.
                    return ScopeResult.of(FutureWrapper.wrap(FutureOperations.transform(((DocumentRepository2) factories.settings).closeDocuments(), new TransformFunction(5), (Executor) factories.registry)));
                }
            case 5:
                {
                    DocumentPeer documentPeer = (DocumentPeer) this.source;
                    // Both futures are started before combining; FutureResultsCallable receives
                    // both and runs on documentPeer's executor.
                    ListenableFuture countFuture = ((DocumentRepository2) documentPeer.service).countDocuments();
                    ListenableFuture listenerFuture = ((ListenerHolder) documentPeer.listener).getData();
                    return ScopeResult.of(FutureWrapper.wrap(FutureOperations.whenAllSucceed(countFuture, listenerFuture).combine(new FutureResultsCallable(countFuture, listenerFuture, 6), (Executor) documentPeer.executor)));
                }
            case 6:
                // Wraps cachedValue as an already-completed future, read at the moment getScope
                // runs.
                return ScopeResult.of(FutureWrapper.wrap(Futures.immediateFuture(((Pipeline) this.source).cachedValue)));
            case 7:
                {
                    GetContentPeerImpl peer = (GetContentPeerImpl) this.source;
                    Object channelObject = peer.channel;
                    EmptyMessage requestDefault = EmptyMessage.DEFAULT_INSTANCE;
                    PaperworkServiceStub channelHolder = (PaperworkServiceStub) channelObject;
                    Channel channel = channelHolder.channel;
                    MethodDescriptor method = PaperworkServiceGrpc.clientStatusCheckMethod;
                    // The ClientStatusCheck descriptor is built once under the class lock, stored
                    // in a static field, and reused by later calls.
                    if (method == null) {
                        synchronized (PaperworkServiceGrpc.class) {
                            method = PaperworkServiceGrpc.clientStatusCheckMethod;
                            if (method == null) {
                                MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                                // A unary call that sends the empty request and reads a
                                // CounterMessage response, both marshalled as lite protos.
                                builder.type = MethodType.UNARY;
                                builder.fullMethodName = MethodDescriptor.generateFullMethodName("paperwork.v1.PaperworkService", "ClientStatusCheck");
                                builder.markSampled();
                                builder.requestMarshaller = ProtoLiteUtils.marshaller(EmptyMessage.DEFAULT_INSTANCE);
                                builder.responseMarshaller = ProtoLiteUtils.marshaller(CounterMessage.DEFAULT_INSTANCE);
                                method = builder.build();
                                PaperworkServiceGrpc.clientStatusCheckMethod = method;
                            }
                        }
                    }
                    // The status call and the account document query run side by side;
                    // SwitchAsyncCallable derives the final future from both on peer.executor.
                    ListenableFuture callFuture = ClientCalls.futureUnaryCall(channel.newCall(method, channelHolder.callOptions), requestDefault);
                    Object deletePeer = peer.deletePeer;
                    AccountProcessor account = (AccountProcessor) peer.account;
                    ListenableFuture documentsFuture = ((DeleteDocumentsPeer) deletePeer).getAccountDocuments(account);
                    return ScopeResult.of(FutureWrapper.wrap(FutureOperations.whenAllSucceed(callFuture, documentsFuture).combineAsync(new SwitchAsyncCallable(callFuture, documentsFuture, 4), (Executor) peer.executor)));
                }
            case 8:
                // Source must be a DocumentStore; lists document metadata through its DAO.
                return ScopeResult.of(FutureWrapper.wrap(((DocumentStore) this.source).metadataDao.listDocuments()));
            default:
                // Default branch: source must be an UploadScheduler.
                return ScopeResult.of(FutureWrapper.wrap(((UploadScheduler) this.source).getStatus()));
        }
    }

    public TaskScopeProvider(ExperimentsHelper experiments, int kind, byte[] marker) {
        this.kind = kind;
        this.source = experiments;
    }

    public TaskScopeProvider(DocumentPeer peer, int kind, byte[] marker) {
        this.kind = kind;
        this.source = peer;
    }

    public TaskScopeProvider(FlagManager flags, int kind, byte[] marker) {
        this.kind = kind;
        this.source = flags;
    }

    public TaskScopeProvider(GetContentPeerImpl peer, int kind, byte[] marker) {
        this.kind = kind;
        this.source = peer;
    }

    public TaskScopeProvider(IntroductionController controller, int kind, byte[] marker) {
        this.kind = kind;
        this.source = controller;
    }

    public TaskScopeProvider(DeleteDocumentsPeer peer, int kind, byte[] marker) {
        this.kind = kind;
        this.source = peer;
    }

    public TaskScopeProvider(ViewModelFactories factories, int kind, byte[] marker) {
        this.kind = kind;
        this.source = factories;
    }

    public TaskScopeProvider(DocumentStore store, int kind) {
        this.kind = kind;
        this.source = store;
    }

    public TaskScopeProvider(UploadScheduler scheduler, int kind) {
        this.kind = kind;
        this.source = scheduler;
    }

    public TaskScopeProvider(Pipeline pipeline, int kind, byte[] marker, byte[] marker2) {
        this.kind = kind;
        this.source = pipeline;
    }
}
