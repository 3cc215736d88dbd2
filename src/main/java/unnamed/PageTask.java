/*
 * Implements many asynchronous steps behind one AsyncFunction, with kind picking the branch in
 * apply and context holding the object that branch casts and uses. Each constructor stores its
 * argument unchanged, so the context's type must match what the chosen kind expects, or apply
 * throws ClassCastException. Several branches chain further PageTask instances with other kinds:
 * 10 runs 12 then 11, 11 feeds 8, 13 feeds 18, and 16 feeds 15. These chains wire page-image file
 * moves, document sync and upload pipelines through shared executors.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.Futures;

import androidx.work.NetworkType;

import androidx.work.Constraints;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

public final class PageTask implements AsyncFunction {
    // Selects which operation a(Object) performs.
    private final int kind;
    /**
     * The constructor argument, cast inside apply to the type the current kind needs.
     */
    public final Object context;

    public PageTask(Bitmap bitmap, int i) {
        this.kind = i;
        this.context = bitmap;
    }

    // The byte[] parameter is unused; it only distinguishes this constructor.
    public PageTask(ConfigHolder configHolder, int i, byte[] bs) {
        this.kind = i;
        this.context = configHolder;
    }

    public PageTask(DocumentStore documentStore, int i) {
        this.kind = i;
        this.context = documentStore;
    }

    public PageTask(SyncManager syncManager, int i) {
        this.kind = i;
        this.context = syncManager;
    }

    public PageTask(UploadManager uploadManager, int i) {
        this.kind = i;
        this.context = uploadManager;
    }

    public PageTask(FileOutputStream fileOutputStream, int i) {
        this.kind = i;
        this.context = fileOutputStream;
    }

    public PageTask(String str, int i) {
        this.kind = i;
        this.context = str;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                // The input is ignored, and the held file is read afresh.
                return ((ConfigHolder) this.context).readFuture();
            case 1:
                Object obj2 = this.context;
                FileOutputStream fileOutputStream = (FileOutputStream) obj;
                // The bitmap comes from context and the stream from the input, and the stream is
                // not closed here.
                TraceSection section = PermissionChecker.beginSection("Scale down Bitmap for HQ");
                Bitmap scaleToArea;
                try {
                    // BitmapScaler.scaleToArea receives the bitmap with 1.6E7 as its area
                    // argument.
                    scaleToArea = BitmapScaler.scaleToArea((Bitmap) obj2, 1.6E7d);
                } catch (Throwable th) {
                    try {
                        // The trace section is closed even if scaling throws, keeping the scaling
                        // error as the primary exception.
                        section.close();
                    } catch (Throwable th2) {
                        DocsCursorHelper.addSuppressedException(th, th2);
                    }
                    throw th;
                }
                section.close();
                // Bitmap.compress writes JPEG at quality 80 on its 0 to 100 scale, and its boolean
                // result becomes the future's value.
                return Futures.immediateFuture(Boolean.valueOf(scaleToArea.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)));
            case 2:
                Object obj3 = this.context;
                File file = (File) obj;
                String path = file.getPath();
                // The context string is the source path, and the input File is the destination, so
                // the source is deleted after copying.
                PageImageManager.moveFile((String) obj3, path);
                return Futures.immediateFuture(file);
            case 3:
                Object obj4 = this.context;
                File file2 = (File) obj;
                String path2 = file2.getPath();
                PageImageManager.moveFile((String) obj4, path2);
                // Kind 3 performs the same move as kind 2 but yields the destination path string
                // instead of the File.
                return Futures.immediateFuture(file2.getPath());
            case 4:
                DocumentStore documentStore = (DocumentStore) this.context;
                WorkScheduler workScheduler = documentStore.pageDb;
                AccountProcessor account = documentStore.documentDb;
                // The request targets SyncWorker, carries a DeleteWorker tag and may run only when
                // a network connection is available.
                WorkRequestBuilder request = WorkRequests.forWorker(SyncWorker.class);
                request.addTag(WorkTag.of("DeleteWorker", 2));
                Constraints.Builder constraintsBuilder = new Constraints.Builder();
                constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                request.setConstraints(constraintsBuilder.build());
                return workScheduler.enqueue(account, request.build());
            case 5:
                return ((DocumentStore) this.context).metadataDao.listDocuments();
            case 6:
                Object obj5 = this.context;
                TaggedValue taggedValue = (TaggedValue) obj;
                // Any kind other than 200 fails the future with an IOException carrying that
                // value, before the context stream is touched.
                if (taggedValue.kind != 200) {
                    throw new IOException(String.format("Image download error %d", Integer.valueOf(taggedValue.kind)));
                }
                FileChannel channel = ((FileOutputStream) obj5).getChannel();
                try {
                    // The ByteBuffer in taggedValue.value is written through the channel of the
                    // context FileOutputStream.
                    channel.write((ByteBuffer) taggedValue.value);
                } catch (Throwable th3) {
                    if (channel != null) {
                        try {
                            channel.close();
                        } catch (Throwable th4) {
                            try {
                                // addSuppressed is invoked reflectively, and any reflection
                                // failure is ignored so the original write error still propagates.
                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th3, th4);
                            } catch (Exception e) {
                            }
                        }
                    }
                    throw th3;
                }
                if (channel != null) {
                    channel.close();
                }
                return Futures.immediateFuture(true);
            case 7:
                Object obj6 = this.context;
                // Items are sorted by the SIZE_MAPPER key in descending order, then mapped by
                // BLOB_MAPPER. Keys 3, 9, 5 are saved in the order 9, 5, 3.
                return ((SyncManager) obj6).documentRepository.saveAll((List) ((List) obj).stream().sorted(Comparator.comparing(SyncMappers.SIZE_MAPPER).reversed()).map(SyncMappers.BLOB_MAPPER).collect(Collectors.toCollection(CollectionSupplier.ARRAY_LIST_11)));
            case 8:
                return ((SyncManager) this.context).downloadMetadata((List) obj);
            case 9:
                Object obj7 = this.context;
                Map map = (Map) obj;
                ((LogBuilder) ((LogBuilder) SyncManager.LOGGER.d()).i("com/google/area120/paperwork/android/storage/sync/SyncManager", "updateDocuments", 240, "SyncManager.java")).q("metadata downloaded");
                // Starting from an immediate true means an empty map resolves to true with no work
                // submitted.
                ListenableFuture future = Futures.immediateFuture(true);
                for (String str : (Set<String>) map.keySet()) {
                    SyncManager syncManager = (SyncManager) obj7;
                    // Each key is submitted through pendingUpdates as a ContinuationTask that
                    // receives the key and the whole map.
                    future = syncManager.pendingUpdates.submitAsync(Propagation.wrapCallable(new ContinuationTask(syncManager, str, map, 13)), syncManager.executor);
                }
                return future;
            case 10:
                SyncManager syncManager2 = (SyncManager) this.context;
                // syncDocuments runs first, its result goes to kind 12, and that result goes to
                // kind 11, all on the sync manager's executor.
                return FutureOperations.transformAsync(FutureOperations.transformAsync(syncManager2.documentRepository.syncDocuments(), new PageTask(syncManager2, 12), syncManager2.executor), new PageTask(syncManager2, 11), syncManager2.executor);
            case 11:
                Object obj8 = this.context;
                MappingRecord mappingRecord = (MappingRecord) obj;
                // Two parallel arms fill this array: slot 0 handles sources, and slot 1 handles
                // targets.
                ListenableFuture[] listenableFutureArr = new ListenableFuture[2];
                List<WrappedEmpty> list = mappingRecord.sources;
                ((LogBuilder) ((LogBuilder) SyncManager.LOGGER.d()).i("com/google/area120/paperwork/android/storage/sync/SyncManager", "processDocumentVersionsPage", 157, "SyncManager.java")).q("Processing new sync page");
                ((LogBuilder) ((LogBuilder) SyncManager.LOGGER.d()).i("com/google/area120/paperwork/android/storage/sync/SyncManager", "identifyDocumentsToDownload", 189, "SyncManager.java")).r("received %d documentVersions", list.size());
                ArrayList arrayList = new ArrayList();
                for (WrappedEmpty wrappedEmpty : list) {
                    // Each source's text is exported and paired with its record via
                    // FunctionDispatcher kind 17 on the calling thread.
                    arrayList.add(FutureOperations.transform(((SyncManager) obj8).documentRepository.exportDocument(wrappedEmpty.text), new FunctionDispatcher(wrappedEmpty, 17), DirectExecutor.INSTANCE));
                }
                Tracer whenAllSucceed = FutureOperations.whenAllSucceed(arrayList);
                DispatchCallable dispatchCallable = new DispatchCallable(arrayList, 15);
                SyncManager syncManager3 = (SyncManager) obj8;
                // After every export succeeds, DispatchCallable combines them, and the result goes
                // to downloadMetadata through kind 8.
                listenableFutureArr[0] = FutureOperations.transformAsync(whenAllSucceed.transform(dispatchCallable, syncManager3.executor), new PageTask(syncManager3, 8), syncManager3.executor);
                List<String> list2 = mappingRecord.targets;
                ArrayList arrayList2 = new ArrayList(list2.size());
                for (String str2 : list2) {
                    RenameDocumentPeer renameDocumentPeer = syncManager3.renamer;
                    // Each target is exported through the renamer's saver and then processed by
                    // ImportStepFunction kind 14 on the renamer's executor.
                    arrayList2.add(FutureOperations.transformAsync(((DocumentRepository2) renameDocumentPeer.saver).exportDocument(str2), new ImportStepFunction(renameDocumentPeer, 14, null, null), (Executor) renameDocumentPeer.executor));
                }
                listenableFutureArr[1] = FutureOperations.whenAllSucceed(arrayList2).transform(ResultFunctions.FIRST_VALUE, DirectExecutor.INSTANCE);
                // Both arms must succeed before PipelineStep kind 15 runs with the mapping record.
                return FutureOperations.transformAsync(FutureOperations.whenAllSucceed(listenableFutureArr).transform(ResultFunctions.SECOND_VALUE, DirectExecutor.INSTANCE), new PipelineStep(syncManager3, mappingRecord, 15), syncManager3.executor);
            case 12:
                Object obj9 = this.context;
                ConfigStore configStore = ((SyncManager) obj9).client;
                // A DelayConfig is built from the default instance, given its timeout and the
                // incoming config message, then sent to the config store.
                ProtoBuilder builder = DelayConfig.DEFAULT_INSTANCE.s();
                // The builder's message must be copied before it is changed.
                if (builder.isBuilt) {
                    builder.q();
                    builder.isBuilt = false;
                }
                DelayConfig.setTimeoutSeconds((DelayConfig) builder.instance);
                if (builder.isBuilt) {
                    builder.q();
                    builder.isBuilt = false;
                }
                DelayConfig delayConfig = (DelayConfig) builder.instance;
                // getClass() throws NullPointerException on a null input before it can be stored.
                obj.getClass();
                delayConfig.config = (ConfigMessage) obj;
                return configStore.update((DelayConfig) builder.n());
            case 13:
                ((LogBuilder) ((LogBuilder) UploadManager.LOGGER.d()).i("com/google/area120/paperwork/android/storage/upload/UploadManager", "lambda$uploadAll$2", 185, "UploadManager.java")).q("Upload and sync done.");
                UploadManager uploadManager = (UploadManager) this.context;
                // The notification is cancelled with a null tag before the upload queue runs.
                uploadManager.notifier.notificationService.manager.cancel(null, 401766778);
                // Once the queued uploads finish, kind 18 uploads the remaining eligible
                // documents.
                return FutureOperations.transformAsync(uploadManager.uploadQueue.runUploads(), new PageTask(uploadManager, 18), uploadManager.executor);
            case 14:
                Object obj10 = this.context;
                Document document = (Document) obj;
                // Only documents with bit 8 set are uploaded. Flags 9 (binary 1001) upload, while
                // flags 4 resolve to null.
                return (document.flags & 8) != 0 ? ((UploadManager) obj10).uploadDocument(document) : Futures.immediateFuture(null);
            case 15:
                return ((UploadManager) this.context).uploadDocument((Document) obj);
            case 16:
                Object obj11 = this.context;
                Document document2 = (Document) obj;
                CropSettings cropSettings = document2.cropSettings;
                // A missing crop setting falls back to the default instance.
                if (cropSettings == null) {
                    cropSettings = CropSettings.defaultInstance;
                }
                if (cropSettings.autoRotate) {
                    // The first document id is required, so an empty id list throws
                    // IndexOutOfBoundsException, and a null id throws on getClass.
                    String str3 = (String) document2.documentIds.get(0);
                    str3.getClass();
                    Map map2 = document2.metadata;
                    if (!map2.containsKey(str3)) {
                        throw new IllegalArgumentException();
                    }
                    ScanPageProto scanPageProto = (ScanPageProto) map2.get(str3);
                    File file3 = new File(scanPageProto.fileName);
                    // The page file must already exist on disk, or checkState throws
                    // IllegalStateException.
                    Preconditions.checkState(file3.exists(), "Page to annotate does not exist");
                    UploadManager uploadManager2 = (UploadManager) obj11;
                    PageUploadManager pageUploadManager = uploadManager2.pageUploadManager;
                    String str4 = document2.author;
                    ListenableFuture fileFuture = Futures.immediateFuture(file3);
                    ImageType uploadMode = ImageType.HQ_CROP;
                    Map map3 = scanPageProto.flags;
                    Integer num = 2;
                    // The page's flags must hold key 2, whose value is passed to scheduleUpload.
                    if (!map3.containsKey(num)) {
                        throw new IllegalArgumentException();
                    }
                    // The page is uploaded in HQ_CROP mode, the result is converted and passed to
                    // UploadStep, and then the whole document is uploaded through kind 15.
                    return FutureOperations.transformAsync(FutureOperations.transformAsync(FutureOperations.transform(pageUploadManager.scheduleUpload(str4, str3, fileFuture, uploadMode, (String) map3.get(num), true), ResultConverters.UPLOAD_RESULT, DirectExecutor.INSTANCE), new UploadStep(uploadManager2, document2, 0), uploadManager2.executor), new PageTask(uploadManager2, 15), uploadManager2.executor);
                }
                // Without auto-rotation, the document is uploaded directly with no page upload
                // first.
                return ((UploadManager) obj11).uploadDocument(document2);
            case 17:
                return ((UploadManager) this.context).syncDocument((Document) obj);
            case 18:
                Object obj12 = this.context;
                // Documents are kept by Filter17, each is turned into an upload future by
                // DispatchFunction kind 18, and the combined result comes from
                // ResultFunctions.ALL_VALUES.
                return FutureOperations.whenAllSucceed((List) ((DocumentList) obj).documents.stream().filter(FilterPredicate.Filter17).map(new DispatchFunction((UploadManager) obj12, 18)).collect(Collectors.toCollection(CollectionSupplier.ARRAY_LIST_16))).transform(ResultFunctions.ALL_VALUES, DirectExecutor.INSTANCE);
            case 19:
                Object obj13 = this.context;
                Map map4 = (Map) obj;
                UploadManager uploadManager3 = (UploadManager) obj13;
                // The map's keys are the futures waited on, and SwitchAsyncCallable then runs with
                // the whole map on the upload executor.
                return FutureOperations.whenAllComplete(map4.keySet()).callAsync(new SwitchAsyncCallable((UploadManager) obj13, map4, 10), uploadManager3.executor);
            default:
                // Any kind outside 0 to 19 triggers an upload.
                return ((UploadManager) this.context).triggerUpload();
        }
    }
}
