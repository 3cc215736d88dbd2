/*
 * Coordinates sync traffic with the remote service over gRPC and holds the shared collaborators
 * that chained steps such as DocumentUpdater read back. downloadMetadata and listTags each build a
 * request proto, lazily create and cache the gRPC method descriptor under a class lock, issue a
 * unary call and chain a follow-up task on the shared executor. toProto converts a float point
 * into an ImageSize with rounded coordinates.
 */
package unnamed;

import com.google.common.util.concurrent.ExecutionSequencer;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class SyncManager {
    /**
     * Shared logger; DocumentUpdater also logs through it.
     */
    public static final Logger5 LOGGER = Logger5.forClassName("com/google/area120/paperwork/android/storage/sync/SyncManager");
    public final AppHelper appHelper;
    public final DocumentRepository2 documentRepository;
    public final HomeFragmentPeer homePeer;
    public final PageImageManager pageImageManager;
    public final PaperworkServiceStub channelFactory;
    public final ExecutionSequencer pendingUpdates = ExecutionSequencer.create();
    /** Where syncs run one at a time; the updates of the documents a sync brings down queue on pendingUpdates. */
    public final ExecutionSequencer sequencer = ExecutionSequencer.create();
    /**
     * Runs the follow-up steps chained onto the RPC futures and, through DocumentUpdater, the save
     * step.
     */
    public final ListeningExecutorService executor;
    public final RenameDocumentPeer renamer;
    public final SyncClient client;

    public SyncManager(ListeningExecutorService executor, RenameDocumentPeer renamer, HomeFragmentPeer homePeer,
                PageImageManager pages, PaperworkServiceStub channelFactory, AppHelper helper,
                DocumentRepository2 document, SyncClient client, byte[] drivePeer, byte[] updateFolderHolder) {
        this.executor = executor;
        this.renamer = renamer;
        this.homePeer = homePeer;
        this.pageImageManager = pages;
        this.channelFactory = channelFactory;
        this.appHelper = helper;
        this.documentRepository = document;
        this.client = client;
    }

    /**
     * Rounds x into height and y into quality, and ORs bits 1 and 2 into width as presence bits.
     * For example, x 3.6 and y -1.5 give height 4 and quality -1, since Math.round rounds halves
     * up.
     */
    public static ImageSize toProto(PointMessage message) {
        ProtoBuilder protoBuilder = ImageSize.defaultInstance.createBuilder();
        int i = Math.round(message.x);
        if (protoBuilder.isBuilt) {
            protoBuilder.copyOnWrite();
            protoBuilder.isBuilt = false;
        }
        ImageSize imageSize = (ImageSize) protoBuilder.instance;
        int flags = imageSize.width |= 1;
        imageSize.height = i;
        int second = Math.round(message.y);
        imageSize.width = flags | 2;
        imageSize.quality = second;
        return (ImageSize) protoBuilder.build();
    }

    /**
     * Logs the number of requested ids first. Both branches below end in one future that PageTask
     * consumes on the executor.
     */
    public final ListenableFuture downloadMetadata(List list) {
        ((LogBuilder) LOGGER.newEntry().withInjectedLogSite("com/google/area120/paperwork/android/storage/sync/SyncManager",
                "downloadMetadata", 228, "SyncManager.java")).log("identified %d documents to download", list.size());
        ListenableFuture listenableFuture;
        if (list.isEmpty()) {
            // An empty list skips the RPC and feeds an empty map straight to PageTask, bypassing
            // TransformFunction.OP_17.
            listenableFuture = Futures.immediateFuture(java.util.Collections.emptyMap());
        } else {
            PaperworkServiceStub channelPair = this.channelFactory;
            ProtoBuilder protoBuilder = BatchMetadataRequest.defaultInstance.createBuilder();
            if (protoBuilder.isBuilt) {
                protoBuilder.copyOnWrite();
                protoBuilder.isBuilt = false;
            }
            BatchMetadataRequest request = (BatchMetadataRequest) protoBuilder.instance;
            ProtobufList documentIds = request.documentIds;
            // The request's id list is replaced with a mutable copy when it cannot be modified,
            // before all ids are appended in one batch.
            if (!documentIds.isModifiable()) {
                request.documentIds = GeneratedMessageLite.mutableCopy(documentIds);
            }
            GeneratedMessageLite.addAll(list, request.documentIds);
            BatchMetadataRequest request2 = (BatchMetadataRequest) protoBuilder.build();
            Channel channel = channelPair.channel;
            MethodDescriptor method = PaperworkServiceGrpc.batchGetDocumentMetadataV2Method;
            // Checked again inside the class lock, so concurrent first callers build and publish
            // the descriptor once and later calls reuse the cached one.
            if (method == null) {
                synchronized (PaperworkServiceGrpc.class) {
                    method = PaperworkServiceGrpc.batchGetDocumentMetadataV2Method;
                    if (method == null) {
                        MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                        builder.type = MethodType.UNARY;
                        builder.fullMethodName = MethodDescriptor.generateFullMethodName("paperwork.v1.PaperworkService",
                                "BatchGetDocumentMetadataV2");
                        builder.enableSampling();
                        builder.requestMarshaller = ProtoLiteUtils.marshaller(BatchMetadataRequest.defaultInstance);
                        builder.responseMarshaller = ProtoLiteUtils.marshaller(FieldWrapperMessage.DEFAULT_INSTANCE);
                        method = builder.build();
                        PaperworkServiceGrpc.batchGetDocumentMetadataV2Method = method;
                    }
                }
            }
            // The call uses the stub's channel and call options. Its response is mapped by OP_17
            // through DirectExecutor.INSTANCE before PageTask runs.
            listenableFuture = FutureOperations.transform(
                    ClientCalls.futureUnaryCall(channel.newCall(method, channelPair.callOptions), request2),
                    TransformFunction.OP_17, DirectExecutor.INSTANCE);
        }
        return FutureOperations.transformAsync(listenableFuture, new PageTask(this, 9), this.executor);
    }

    /**
     * Requests a page of size 100, passing the given token when it is non-null and leaving it
     * unset otherwise. The response and the caller's list then go to PipelineStep on the executor.
     */
    public final ListenableFuture listTags(ByteBlob blob, List list) {
        ProtoBuilder protoBuilder = MessageArgumentListHolder.defaultInstance.createBuilder();
        if (protoBuilder.isBuilt) {
            protoBuilder.copyOnWrite();
            protoBuilder.isBuilt = false;
        }
        MessageArgumentListHolder message = (MessageArgumentListHolder) protoBuilder.instance;
        message.pageSize = 100;
        if (blob != null) {
            message.pageToken = blob;
        }
        MessageArgumentListHolder message2 = (MessageArgumentListHolder) protoBuilder.build();
        PaperworkServiceStub channelPair = this.channelFactory;
        Channel channel = channelPair.channel;
        MethodDescriptor method = PaperworkServiceGrpc.listTagsMethod;
        // Same lazy, lock-guarded descriptor creation as in downloadMetadata, cached in a separate
        // static field.
        if (method == null) {
            synchronized (PaperworkServiceGrpc.class) {
                method = PaperworkServiceGrpc.listTagsMethod;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("paperwork.v1.PaperworkService", "ListTags");
                    builder.enableSampling();
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(MessageArgumentListHolder.defaultInstance);
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(GroupMessage.DEFAULT_INSTANCE);
                    method = builder.build();
                    PaperworkServiceGrpc.listTagsMethod = method;
                }
            }
        }
        return FutureOperations.transformAsync(ClientCalls.futureUnaryCall(channel.newCall(method, channelPair.callOptions), message2),
                new PipelineStep(this, list, 16), this.executor);
    }
}
