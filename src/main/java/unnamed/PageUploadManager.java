/*
 * Coordinates page image uploads for a document: it asks the server for the upload status of each
 * file, turns the answer into upload tasks, and runs those tasks. batchGetUploadStatus sends the
 * BatchGetFileUploadStatus call and splits large inputs into several calls. uploadPages feeds it
 * the key triples built from the document's pending crop operations. scheduleUpload chains
 * PageImageUploader onto a file future, and that uploader uses the file store and background
 * executor held here. Results are transformed on the callback executor, and upload tasks run on
 * the background executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class PageUploadManager {
    public static final Logger5 logger = Logger5.forName("com/google/area120/paperwork/android/storage/upload/PageUploadManager");
    public final Executor backgroundExecutor;
    private final Executor callbackExecutor;
    private final PaperworkServiceStub channelProvider;
    public final ImageFileUploader fileStore;
    public final PageImageManager uploadClient;

    public PageUploadManager(Executor backgroundExecutor, Executor callbackExecutor, PageImageManager uploadClient, PaperworkServiceStub channelProvider, ImageFileUploader fileStore) {
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
        this.uploadClient = uploadClient;
        this.channelProvider = channelProvider;
        this.fileStore = fileStore;
    }

    /**
     * Returns a future list of upload statuses for the given key triples. An empty input returns
     * an empty list at once, without calling the server.
     */
    public final ListenableFuture batchGetUploadStatus(Collection collection) {
        if (collection.isEmpty()) {
            return Futures.immediateFuture(ImmutableList.of());
        }
        // Large batches are requested in partitions and combined.
        if (collection.size() > 100) {
            ArrayList arrayList = new ArrayList();
            Preconditions.checkNotNull(collection);
            Preconditions.checkArgument(true);
            Iterator it = new PartitionIterable(collection).iterator();
            while (it.hasNext()) {
                arrayList.add(batchGetUploadStatus((List) it.next()));
            }
            return FutureOperations.whenAllSucceed(arrayList).transform(new DispatchCallable(arrayList, 17), this.callbackExecutor);
        }
        PaperworkServiceStub channelStub = this.channelProvider;
        ProtoBuilder createBuilder = ChildListMessage.DEFAULT_INSTANCE.createBuilder();
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        ChildListMessage childListMessage = (ChildListMessage) createBuilder.instance;
        ProtobufList protoList = childListMessage.children;
        if (!protoList.isModifiable()) {
            childListMessage.children = GeneratedMessageLite.mutableCopy(protoList);
        }
        // All keys go into one request's children list in the collection's iteration order.
        GeneratedMessageLite.addAll(collection, childListMessage.children);
        ChildListMessage request = (ChildListMessage) createBuilder.build();
        Channel channel = channelStub.channel;
        MethodDescriptor methodDescriptor = PaperworkServiceGrpc.batchGetFileUploadStatusMethod;
        if (methodDescriptor == null) {
            synchronized (PaperworkServiceGrpc.class) {
                methodDescriptor = PaperworkServiceGrpc.batchGetFileUploadStatusMethod;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder newBuilder = MethodDescriptor.newBuilder();
                    newBuilder.type = MethodType.UNARY;
                    newBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("paperwork.v1.PaperworkService", "BatchGetFileUploadStatus");
                    newBuilder.freeze();
                    newBuilder.requestMarshaller = ProtoLiteUtils.marshaller(ChildListMessage.DEFAULT_INSTANCE);
                    newBuilder.responseMarshaller = ProtoLiteUtils.marshaller(ParentListMessage.DEFAULT_INSTANCE);
                    methodDescriptor = newBuilder.build();
                    PaperworkServiceGrpc.batchGetFileUploadStatusMethod = methodDescriptor;
                }
            }
        }
        // TransformFunction.OP_20 turns the response into the returned result on the callback
        // executor.
        return FutureOperations.transform(ClientCalls.futureUnaryCall(channel.newCall(methodDescriptor, channelStub.callOptions), request), TransformFunction.OP_20, this.callbackExecutor);
    }

    /**
     * Uploads the page images the document's pending upload names (each of its crop operations: a
     * page and the image types to send) that the server does not hold yet; the future gives their
     * upload responses. A file is named to the server by its document, page and file uuid (the
     * page's upload tag for the image type).
     */
    public final ListenableFuture uploadPages(Document document) {
        CropSettings upload = document.cropSettings == null ? CropSettings.defaultInstance : document.cropSettings;
        // LinkedHashMap keeps keys in the order they were added. A triple added twice keeps its
        // first position but takes the later image type.
        Map files = new LinkedHashMap();
        for (Object value : upload.values) {
            CropOperation operation = (CropOperation) value;
            ScanPageProto page = (ScanPageProto) document.metadata.get(operation.documentKey);
            for (Object type : new ConvertedList(operation.effects, CropOperation.converter)) {
                // A page missing from metadata, or one with no upload tag for this type, is left
                // out of the status request.
                String fileUuid = page == null ? null : (String) page.flags.get(((ImageType) type).getNumber());
                if (fileUuid != null) {
                    ProtoBuilder key = TripleStringMessage.DEFAULT_INSTANCE.createBuilder();
                    key.copyOnWrite();
                    ((TripleStringMessage) key.instance).first = document.author;
                    ((TripleStringMessage) key.instance).second = operation.documentKey;
                    ((TripleStringMessage) key.instance).third = fileUuid;
                    files.put(key.build(), type);
                }
            }
        }
        // The status list and the key-to-type map go to StepFunction, whose result is read below
        // as a list of TagSyncResult tasks.
        ListenableFuture uploads = FutureOperations.transform(batchGetUploadStatus(files.keySet()),
                new StepFunction(this, document, files, 5), this.callbackExecutor);
        return FutureOperations.transformAsync(uploads, pages -> {
            List started = new ArrayList();
            for (Object page : (List) pages) {
                // Each task is started with submitAsync on the background executor. allAsList
                // keeps the tasks' order and fails as soon as any one fails.
                started.add(Futures.submitAsync((TagSyncResult) page, this.backgroundExecutor));
            }
            return Futures.allAsList(started);
        }, this.callbackExecutor);
    }

    /**
     * Uploads the file once imageFileFuture completes, with PageImageUploader running on the
     * background executor.
     */
    public final ListenableFuture scheduleUpload(String documentId, String pageId, ListenableFuture imageFileFuture, ImageType imageType, String uploadTag, boolean flag) {
        return FutureOperations.transformAsync(imageFileFuture, new PageImageUploader(this, imageType, pageId, documentId, uploadTag, flag), this.backgroundExecutor);
    }
}
