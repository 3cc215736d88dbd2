/*
 * A single Guava AsyncFunction type whose behaviour is chosen by caseIndex. It covers image
 * enhancement, camera frame conversion, page file creation, document tag edits, sync paging and
 * upload error handling. Each constructor stores two collaborators in first and second, and
 * caseIndex decides how apply casts them and what the input t must be; a mismatched pair fails
 * with ClassCastException when apply runs. Most cases start one asynchronous operation and chain
 * follow-up functions onto it with FutureOperations on a named executor. Case 12 chains another
 * PipelineStep built for case 11.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.libraries.vision.visionkit.imageutils.ImageUtils;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Asynchronous pipeline steps, selected by {@code caseIndex}. */
public final class PipelineStep implements AsyncFunction {

    /**
     * Collaborator whose type depends on caseIndex and is cast in apply. Some constructors fill it
     * from the parameter listed second.
     */
    public final Object first;
    public final Object second;
    /**
     * Chooses the branch in apply. Values 0 to 19 select a case, and any other value runs the
     * default refresh.
     */
    private final int caseIndex;

    /**
     * Used by case 10. The byte array is not stored.
     */
    public PipelineStep(ExperimentsHelper first, CompletedDocument second, int caseIndex, byte[] b) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by case 6. The string becomes the first argument to copyFile.
     */
    public PipelineStep(DocumentPeer first, String second, int caseIndex, byte[] b) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by cases 0 and 1, where the options decide which enhancement runs.
     */
    public PipelineStep(ImageEnhancer first, EnhancementOptions second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by cases 2 and 3, which read the scaled original from the container.
     */
    public PipelineStep(DocumentResultProcessor first, ResultContainer second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by case 4. The optional is forwarded unchanged to processBitmap.
     */
    public PipelineStep(FrameBufferOutputAdapter first, OptionalValue second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by case 5. The tag value goes to the UpdateFunction.
     */
    public PipelineStep(RenameDocumentPeer first, TagValue second, int caseIndex, byte[] b) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by case 18. The string is the file id, and together with the image type it is reported
     * only when the id is taken.
     */
    public PipelineStep(String second, ImageType first, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.first = first;
    }

    /**
     * Used by case 7. The bitmap stored here is recycled once the input bitmap arrives.
     */
    public PipelineStep(DocumentFileGenerator second, Bitmap first, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.first = first;
    }

    /**
     * Used by case 8, whose proto supplies the quad, rotation and filter.
     */
    public PipelineStep(DocumentFileGenerator first, ScanPageProto second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by case 9, which passes the document's author on.
     */
    public PipelineStep(DocumentFileGenerator first, Document second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by cases 11 to 14, where the string is the cached path.
     */
    public PipelineStep(DocumentStore first, String second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by case 15. The record's bytes decide whether another send happens.
     */
    public PipelineStep(SyncManager first, MappingRecord second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by case 16. The list is appended to by every apply, so it accumulates across calls.
     */
    public PipelineStep(SyncManager first, List second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by case 17, which ignores its input.
     */
    public PipelineStep(SyncWorker first, String second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by case 19 and by every caseIndex outside 0 to 19. The document lands in first, not
     * second.
     */
    public PipelineStep(DocumentProcessor second, Document first, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.first = first;
    }

    @Override
    public final ListenableFuture apply(Object t) {
        switch (caseIndex) {
            case 0: {
                Object first = this.first;
                Object second = this.second;
                Bitmap bitmap = (Bitmap) t;
                // The trace span covers only the choice and launch of correction. Every exit path
                // closes it. If close fails, its error is attached as suppressed to the original
                // throwable, which is then rethrown.
                TraceSection span = Tracer.beginSpan("Color correction");
                ListenableFuture result;
                try {
                    // Without autoContrast the bitmap passes through untouched. Without
                    // removeShadows, a synchronous filter applies gamma alone. Only when both are
                    // set does the OCR-driven correction run.
                    if (!((EnhancementOptions) second).autoContrast) {
                        result = Futures.immediateFuture(bitmap);
                    } else if (!((EnhancementOptions) second).removeShadows) {
                        double strength = ((EnhancementOptions) second).gamma;
                        result = Futures.immediateFuture(OpenCvBitmapFilter.applyFilter(bitmap, new ColorCorrectionStep(strength)));
                    } else {
                        double strength = ((EnhancementOptions) second).gamma;
                        int brightness = ((EnhancementOptions) second).brightness;
                        // Recognition is keyed by the current wall-clock time in microseconds; for
                        // example, 1,000 ms becomes 1,000,000. Its result is filtered on the
                        // enhancer's background executor.
                        ListenableFuture recognition = ((ImageEnhancer) first).settings.processImage(
                                TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), bitmap);
                        ImageEnhancer imageEnhancer = (ImageEnhancer) first;
                        result = FutureOperations.transform(recognition,
                                new BitmapColorCorrector(imageEnhancer, bitmap, strength, brightness),
                                ((ImageEnhancer) first).backgroundExecutor);
                        // The span is attached to the pending future only in this asynchronous
                        // branch.
                        span.attach(result);
                    }
                } catch (Throwable e) {
                    try {
                        span.close();
                    } catch (Throwable e1) {
                        FutureOperations.addSuppressed(e, e1);
                    }
                    throw e;
                }
                span.close();
                return result;
            }
            case 1: {
                ImageEnhancer imageEnhancer = (ImageEnhancer) this.first;
                Object second = this.second;
                Bitmap bitmap = (Bitmap) t;
                EnhancementOptions enhancementOptions = (EnhancementOptions) second;
                // Delegates the whole enhancement to the enhancer with the stored options.
                return imageEnhancer.processBitmap(bitmap, enhancementOptions);
            }
            case 2: {
                Object first = this.first;
                Object second = this.second;
                DraftPage bitmapParcelOwner = (DraftPage) t;
                DocumentResultProcessor documentResultProcessor = (DocumentResultProcessor) first;
                ImageEnhancer imageEnhancer = documentResultProcessor.processor;
                ResultContainer resultContainer = (ResultContainer) second;
                Bitmap scaledOriginal = resultContainer.scaledOriginal;
                CropQuad quad = bitmapParcelOwner.crop;
                int angle = bitmapParcelOwner.rotation;
                // Crops the scaled original without rotating it, then applies the page rotation
                // through EnhancerFunction kind 4 on the background executor. The result is
                // wrapped with ResultFunction kind 11 on the processor's executor.
                return FutureOperations.transform(
                        FutureOperations.transformAsync(imageEnhancer.cropAndRotate(scaledOriginal, quad, 0),
                                new EnhancerFunction(imageEnhancer, angle, 4), imageEnhancer.backgroundExecutor),
                        new ResultFunction(resultContainer, bitmapParcelOwner, 11), documentResultProcessor.executor);
            }
            case 3: {
                Object first = this.first;
                Object second = this.second;
                DraftPage bitmapParcelOwner = (DraftPage) t;
                EnhancementType enhancementType = bitmapParcelOwner.colorEnhancement;
                ListenableFuture listenableFuture2;
                // With a color enhancement set, crop, rotation and enhancement run in one enhance
                // call with the final flag false. Otherwise cropAndRotate handles both crop and
                // rotation, followed by EnhancerFunction kind 5. DraftPreviewFunction uses kind 0
                // on the first path and kind 3 on the second.
                if (enhancementType != null) {
                    DocumentResultProcessor documentResultProcessor = (DocumentResultProcessor) first;
                    listenableFuture2 = FutureOperations.transform(
                            documentResultProcessor.processor.enhance(((ResultContainer) second).scaledOriginal,
                                    bitmapParcelOwner.crop, bitmapParcelOwner.rotation, enhancementType, false),
                            new DraftPreviewFunction(bitmapParcelOwner, 0), documentResultProcessor.executor);
                } else {
                    DocumentResultProcessor documentResultProcessor = (DocumentResultProcessor) first;
                    ImageEnhancer imageEnhancer4 = documentResultProcessor.processor;
                    Bitmap bitmap4 = ((ResultContainer) second).scaledOriginal;
                    CropQuad quad = bitmapParcelOwner.crop;
                    int angle = bitmapParcelOwner.rotation;
                    listenableFuture2 = FutureOperations.transform(
                            FutureOperations.transformAsync(imageEnhancer4.cropAndRotate(bitmap4, quad, angle),
                                    new EnhancerFunction(imageEnhancer4, angle, 5), imageEnhancer4.backgroundExecutor),
                            new DraftPreviewFunction(bitmapParcelOwner, 3), documentResultProcessor.executor);
                }
                return listenableFuture2;
            }
            case 4: {
                Object first = this.first;
                Object second = this.second;
                CameraFrame frame = (CameraFrame) t;
                int height = frame.height();
                int width = frame.width();
                FrameBufferOutputAdapter adapter = (FrameBufferOutputAdapter) first;
                // Rotation of the frame relative to the display, computed from the display
                // rotation, storage type and frame index.
                int rotation = RotationCalculator.relativeRotation(adapter.display.getRotation(), adapter.storageType,
                        adapter.frameIndex);
                boolean isFront = SensorInfo.FRONT.equals(adapter.storageType);
                // Frame rotation values are the rotation angle plus one.
                int[] rotationValues = {1, 91, 181, 271};
                // Finds the table entry whose angle equals rotation. Rotation 90 matches 91, while
                // rotation 45 matches nothing and ends in IllegalArgumentException after the loop.
                for (int i = 0; i < 4; i++) {
                    int rotationValue = rotationValues[i];
                    int angle = rotationValue - 1;
                    if (rotationValue == 0) {
                        throw null;
                    }
                    if (angle == rotation) {
                        // FrameInfo takes height before width, in the order they were read from
                        // the frame.
                        FrameInfo frameInfo = new FrameInfo(height, width, rotationValue, isFront);
                        FrameInfoHolder holder = adapter.metricsLogger.frameInfo;
                        FrameInfoListener listener = holder.listener;
                        // The listener is told only when the frame info differs from what it
                        // already holds, so identical frames cause no callback. A missing listener
                        // skips notification.
                        if (listener != null && !frameInfo.equals(listener.frameInfo)) {
                            FrameInfoListener currentListener = holder.listener;
                            currentListener.frameInfo = frameInfo;
                            currentListener.onFrameInfoChanged();
                        }
                        long timestamp = frame.timestampNanos();
                        // Before the adapter has started, the timestamp is shifted by elapsed
                        // realtime minus System.nanoTime, which keeps its distance from now. A
                        // frame at 5,000 with nanoTime 6,000 and elapsed realtime 10,000 becomes
                        // 9,000.
                        if (!adapter.started) {
                            timestamp = timestamp - System.nanoTime() + android.os.SystemClock.elapsedRealtimeNanos();
                        }
                        TraceSection span = Tracer.beginSpan("Convert frame to Bitmap");
                        Bitmap bitmap;
                        try {
                            // JPEG frames must carry exactly one plane and are decoded from a
                            // slice of its buffer. A null decode fails checkNotNull.
                            if (((FrameBufferOutputAdapter) first).enabled) {
                                List planes = frame.planes();
                                Preconditions.checkArgument(((List) planes).size() == 1, "Invalid number of planes for Jpeg ImageProxy");
                                ByteBuffer buffer = ((ByteBuffer) ((FramePlane) planes.get(0)).buffer).slice();
                                Preconditions.checkNotNull(buffer);
                                bitmap = BitmapFactory.decodeStream(new BufferInputStream(buffer));
                                Preconditions.checkNotNull(bitmap);
                            } else {
                                // YUV frames need three planes. The row and pixel strides for
                                // chroma come from the U plane and are applied to V as well. Any
                                // failure during conversion is rethrown as IllegalStateException.
                                Preconditions.checkArgument(((List) frame.planes()).size() == 3, "Invalid number of planes for YUV ImageProxy");
                                FramePlane yPlane = (FramePlane) frame.planes().get(0);
                                FramePlane uPlane = (FramePlane) frame.planes().get(1);
                                FramePlane vPlane = (FramePlane) frame.planes().get(2);
                                try {
                                    Object yBuffer = yPlane.buffer;
                                    Object uBuffer = uPlane.buffer;
                                    Object vBuffer = vPlane.buffer;
                                    int frameWidth = frame.width();
                                    int frameHeight = frame.height();
                                    int yRowStride = yPlane.rowStride;
                                    int uvRowStride = uPlane.rowStride;
                                    int uvPixelStride = uPlane.pixelStride;
                                    ByteBuffer vByteBuffer = (ByteBuffer) vBuffer;
                                    ByteBuffer uByteBuffer = (ByteBuffer) uBuffer;
                                    bitmap = ImageUtils.convertYuv420ToRGBFromBufferNative((ByteBuffer) yBuffer,
                                            uByteBuffer, vByteBuffer, frameWidth, frameHeight, yRowStride, uvRowStride,
                                            uvPixelStride, false);
                                    Preconditions.checkNotNull(bitmap);
                                } catch (Throwable e) {
                                    throw new IllegalStateException("Unexpected error converting from YUV420 to Bitmap",
                                            e);
                                }
                            }
                        } catch (Throwable e) {
                            try {
                                span.close();
                            } catch (Throwable e1) {
                                ErrorUtils.addSuppressed(e, e1);
                            }
                            throw e;
                        }
                        span.close();
                        // Truncates to microseconds, so 9,000,500 ns becomes 9,000 µs.
                        long timestampMicros = TimeUnit.MICROSECONDS.convert(timestamp, TimeUnit.NANOSECONDS);
                        int frameRotation = frameInfo.rotation;
                        int rotationIndex;
                        // Maps 0, 90, 180 and 270 degrees to indices 1 to 4. Any other value
                        // raises AssertionError.
                        switch (frameRotation - 1) {
                            case 0:
                                rotationIndex = 1;
                                break;
                            case 90:
                                rotationIndex = 2;
                                break;
                            case 180:
                                rotationIndex = 3;
                                break;
                            case 270:
                                rotationIndex = 4;
                                break;
                            default: {
                                String message = "Unexpected rotation ".concat(Rotations.describe(frameRotation));
                                throw new AssertionError(message);
                            }
                        }
                        ParcelEnumFirst pageSource = ParcelEnumFirst.PAGE_SOURCE_IN_APP_CAMERA;
                        // The bitmap is passed on tagged as an in-app camera page, together with
                        // the stored optional and a true flag.
                        return adapter.processBitmap(bitmap, timestampMicros, rotationIndex, (OptionalValue) second, pageSource,
                                true);
                    }
                }
                String message = new StringBuilder(47).append(rotation).append(" is not a valid FrameRotation angle.")
                        .toString();
                throw new IllegalArgumentException(message);
            }
            case 5: {
                Object first = this.first;
                Object second = this.second;
                PageUpdate pageUpdate = (PageUpdate) t;
                RenameDocumentPeer renameDocumentPeer = (RenameDocumentPeer) first;
                // Lists documents from the peer's repository client, then applies UpdateFunction
                // kind 14 with the page update and tag value on the peer's executor.
                ListenableFuture pages = ((DocumentRepository) renameDocumentPeer.helper).documentClient.listDocuments();
                TagValue tagValue = (TagValue) second;
                return FutureOperations.transformAsync(pages,
                        new UpdateFunction(renameDocumentPeer, pageUpdate, tagValue, 14, null),
                        (Executor) renameDocumentPeer.executor);
            }
            case 6: {
                DocumentPeer documentPeer = (DocumentPeer) this.first;
                String s = (String) this.second;
                // copyFile receives the stored string first and the input string second.
                return ((LocalDocumentStore) documentPeer.source).copyFile(s, (String) t);
            }
            case 7: {
                DocumentFileGenerator documentFileGenerator = (DocumentFileGenerator) this.second;
                Bitmap bitmap = (Bitmap) this.first;
                Bitmap result = (Bitmap) t;
                // The stored bitmap is recycled before the output is written, so it must not be
                // used after this step. Only the input bitmap is saved.
                bitmap.recycle();
                PageImageManager pageImageManager = documentFileGenerator.documentStore;
                AccountStorage accountStorage = pageImageManager.fileStore;
                AccountKey accountKey = AccountKey.of(2);
                String separator = File.separator;
                String value = String.valueOf(UUID.randomUUID());
                // Capacity 11 covers the fixed text: six characters of tempHq plus five of .jpeg.
                // The path becomes tempHq, the separator, a random UUID and .jpeg.
                StringBuilder stringBuilder = new StringBuilder(11 + String.valueOf(separator).length() + String.valueOf(value).length());
                stringBuilder.append("tempHq");
                stringBuilder.append(separator);
                stringBuilder.append(value);
                stringBuilder.append(".jpeg");
                return pageImageManager.writeImage(accountStorage.accountFileFor(accountKey, stringBuilder.toString()),
                        PageImageManager.jpegWriterFor(result));
            }
            case 8: {
                Bitmap documentFileGeneratorBitmap = (Bitmap) t;
                DocumentFileGenerator documentFileGenerator2 = (DocumentFileGenerator) this.first;
                ImageEnhancer imageEnhancer2 = documentFileGenerator2.store;
                ScanPageProto scanPageProto = (ScanPageProto) this.second;
                QuadProto quadProto = scanPageProto.quad;
                // A missing quad falls back to the default proto, and an unknown filter number
                // falls back to EnhancementType.UNSET, so enhance always receives a non-null type.
                CropQuad quadFromProto = ScanProtoUtils.quadFromProto(quadProto == null ? QuadProto.DEFAULT_INSTANCE : quadProto);
                int angle3 = scanPageProto.rotation;
                EnhancementType enhancementType2 = EnhancementType.forNumber(scanPageProto.filter);
                if (enhancementType2 == null) {
                    enhancementType2 = EnhancementType.UNSET;
                }
                ListenableFuture listenableFuture6 = imageEnhancer2.enhance(documentFileGeneratorBitmap, quadFromProto, angle3, enhancementType2, true);
                PageImageManager pageImageManager2 = documentFileGenerator2.documentStore;
                ImportStepFunction importStepFunction = new ImportStepFunction(pageImageManager2, 15);
                // The enhanced image goes to ImportStepFunction kind 15 on the generator's IO
                // executor.
                return FutureOperations.transformAsync(listenableFuture6, importStepFunction,
                        documentFileGenerator2.ioExecutor);
            }
            case 9: {
                DocumentFileGenerator documentFileGenerator3 = (DocumentFileGenerator) this.first;
                Document document = (Document) this.second;
                // The input file is wrapped in DispatchFunction kind 6 and passed with the
                // document's author to updateDocument.
                return documentFileGenerator3.settings.updateDocument(document.author, new DispatchFunction((File) t, 6));
            }
            case 10: {
                ExperimentsHelper experimentsHelper = (ExperimentsHelper) this.first;
                CompletedDocument completedDocument = (CompletedDocument) this.second;
                String stackId2 = completedDocument.stackId;
                // Fetches configuration for the completed document by its stack id, then runs
                // ImportStepFunction kind 17 on the helper's bounds executor.
                ListenableFuture tListenableFuture2 = experimentsHelper.fetchConfig(completedDocument, stackId2);
                return FutureOperations.transformAsync(tListenableFuture2,
                        new ImportStepFunction(experimentsHelper, 17, null), (Executor) experimentsHelper.bounds);
            }
            case 11: {
                DocumentStore documentStore = (DocumentStore) this.first;
                SyncWorker syncWorker = documentStore.thumbnailStore;
                ListenerHolder listenerHolder = syncWorker.listenerHolder;
                String cachedPath = (String) this.second;
                // The input is ignored. ArgBoundFunction kind 19, bound to the cached path, runs
                // through the worker's listener holder on the worker's executor. PageTask kind 4
                // follows on the store's IO executor.
                ArgBoundFunction argBoundFunction = new ArgBoundFunction(cachedPath, 19);
                Executor executor4 = syncWorker.executor;
                ListenableFuture listenableFuture9 = listenerHolder.run(argBoundFunction, executor4);
                return FutureOperations.transformAsync(listenableFuture9, new PageTask(documentStore, 4), documentStore.ioExecutor);
            }
            case 12: {
                Document documentSettings = (Document) t;
                DocumentStore documentStore2 = (DocumentStore) this.first;
                ListenableFuture fetched = documentStore2.imageFetcher.fetchPages(documentSettings);
                String cachedPath2 = (String) this.second;
                // Once pages are fetched, a case-11 step for the same store and path runs on the
                // callback executor.
                return FutureOperations.transformAsync(fetched, new PipelineStep(documentStore2, cachedPath2, 11), documentStore2.callbackExecutor);
            }
            case 13: {
                PageEntry page = (PageEntry) t;
                String cachedPath3 = (String) this.second;
                // Cases 13 and 14 mirror each other. The input page entry and the cached path go
                // to addTagToDocument here and to removeTagFromDocument below.
                return ((DocumentStore) this.first).addTagToDocument(cachedPath3, page);
            }
            case 14: {
                PageEntry page4 = (PageEntry) t;
                String cachedPath4 = (String) this.second;
                return ((DocumentStore) this.first).removeTagFromDocument(cachedPath4, page4);
            }
            case 15: {
                Object first = this.first;
                MappingRecord mappingRecord = (MappingRecord) this.second;
                ListenableFuture result;
                // Bytes that differ from ByteBlob.b start another round: a DelayConfig with its
                // timeout set and these bytes as data is sent, and PageTask kind 11 handles the
                // reply on the sync executor. Bytes equal to ByteBlob.b end the run, saving the
                // record's header through MAP_SYNC_RESULT when a source exists and otherwise
                // completing with a void future.
                if (!mappingRecord.bytes.equals(ByteBlob.b)) {
                    SyncManager syncManager = (SyncManager) first;
                    SyncClient syncClient = syncManager.client;
                    ProtoBuilder builder = DelayConfig.DEFAULT_INSTANCE.s();
                    // If the builder was already built, q is called and the flag cleared before
                    // its instance is edited. The same guard repeats before the next edit.
                    if (builder.isBuilt) {
                        builder.q();
                        builder.isBuilt = false;
                    }
                    DelayConfig.setTimeoutSeconds((DelayConfig) builder.instance);
                    ByteBlob byteBlob = mappingRecord.bytes;
                    if (builder.isBuilt) {
                        builder.q();
                        builder.isBuilt = false;
                    }
                    DelayConfig pushConfig2 = (DelayConfig) builder.instance;
                    // getClass throws NullPointerException for null bytes before they are stored.
                    byteBlob.getClass();
                    pushConfig2.data = byteBlob;
                    result = FutureOperations.transformAsync(syncClient.send((DelayConfig) builder.n()),
                            new PageTask(syncManager, 11), syncManager.executor);
                } else {
                    ((LogBuilder) ((LogBuilder) SyncManager.LOGGER.d())
                            .i("com/google/area120/paperwork/android/storage/sync/SyncManager",
                            "lambda$processAllPages$3", 135, "SyncManager.java")).q("Sync complete");
                    ConfigMessage configMessage = mappingRecord.source;
                    result = configMessage != null
                            ? FutureOperations.transform(((SyncManager) first).documentRepository.saveHeader(configMessage),
                                    CommonFunctions.MAP_SYNC_RESULT, DirectExecutor.INSTANCE)
                            : Futures.immediateVoidFuture();
                }
                return result;
            }
            case 16: {
                SyncManager syncManager2 = (SyncManager) this.first;
                List pageTagMappingList = (List) this.second;
                GroupMessage groupMessage = (GroupMessage) t;
                pageTagMappingList.addAll(groupMessage.groups);
                ListenableFuture listenableFuture13;
                // A blob that differs from ByteBlob.b goes to listTags along with the list.
                // Otherwise the accumulated list is the final result; two responses of 3 and 2
                // groups end with 5 entries.
                if (!groupMessage.blob.equals(ByteBlob.b)) {
                    ByteBlob byteBlob2 = groupMessage.blob;
                    listenableFuture13 = syncManager2.listTags(byteBlob2, pageTagMappingList);
                } else {
                    listenableFuture13 = Futures.immediateFuture(pageTagMappingList);
                }
                return listenableFuture13;
            }
            case 17: {
                SyncWorker syncWorker5 = (SyncWorker) this.first;
                String str = (String) this.second;
                EmptyMessageU emptyMessage = (EmptyMessageU) t;
                ListenerHolder listenerHolder2 = syncWorker5.listenerHolder;
                // Runs ArgBoundFunction kind 20, bound to the stored string, through the listener
                // holder on the worker's executor. The empty input message is unused.
                ArgBoundFunction runnable = new ArgBoundFunction(str, 20);
                Executor executor6 = syncWorker5.executor;
                return listenerHolder2.run(runnable, executor6);
            }
            case 18: {
                UploadResponse response = (UploadResponse) t;
                UploadError uploadError = response.error;
                // A missing error is read as the default instance, here and in the second check
                // below.
                if (uploadError == null) {
                    uploadError = UploadError.DEFAULT_INSTANCE;
                }
                ListenableFuture listenableFuture15;
                // Error case 1 with a true value fails the future with a PageImageException
                // carrying the file id and image type. Error case 2 with a true value is only
                // logged and, like every other response, passes through as a success.
                if (uploadError.errorCase == 1 && (Boolean) uploadError.value) {
                    ((LogBuilder) ((LogBuilder) PageUploadManager.logger.f())
                            .i("com/google/area120/paperwork/android/storage/upload/PageUploadManager",
                            "lambda$uploadAndHandleInputErrors$7", 198, "PageUploadManager.java"))
                            .q("File UUID Taken");
                    ImageType uploadRequest = (ImageType) this.first;
                    String fileId = (String) this.second;
                    listenableFuture15 = Futures.immediateFailedFuture(new PageImageException(fileId, uploadRequest));
                } else {
                    UploadError uploadError2 = response.error;
                    if (uploadError2 == null) {
                        uploadError2 = UploadError.DEFAULT_INSTANCE;
                    }
                    if (uploadError2.errorCase == 2 && (Boolean) uploadError2.value) {
                        ((LogBuilder) ((LogBuilder) PageUploadManager.logger.f())
                                .i("com/google/area120/paperwork/android/storage/upload/PageUploadManager",
                                "lambda$uploadAndHandleInputErrors$7", 201, "PageUploadManager.java"))
                                .q("File already uploaded");
                    }
                    listenableFuture15 = Futures.immediateFuture(response);
                }
                return listenableFuture15;
            }
            case 19: {
                Document documentSettings2 = (Document) this.first;
                DocumentProcessor documentProcessor2 = (DocumentProcessor) this.second;
                return documentProcessor2.process(documentSettings2);
            }
            default: {
                DocumentProcessor documentProcessor3 = (DocumentProcessor) this.second;
                Document documentSettings3 = (Document) this.first;
                return documentProcessor3.repository.refresh(documentSettings3.author);
            }
        }
    }

}
