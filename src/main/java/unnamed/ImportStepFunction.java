/*
 * Bundles many unrelated asynchronous steps into one AsyncFunction. A constructor stores the
 * target and a kind number, and apply switches on the kind, casting the target and the incoming
 * value to what that step expects. Kinds 0 and 1 belong to auto-import (fanning out per-image
 * tasks, then storing a detected page), and kind 4 re-enqueues the auto-import worker. Others
 * serve page editing, detection pipelines, file generation and prompts. A kind paired with the
 * wrong target or input type throws ClassCastException inside apply.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.FluentFuture;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ImportStepFunction implements AsyncFunction {
    private final int kind;
    /**
     * Holds the object the selected kind operates on; each kind casts it to one specific type.
     */
    public final Object target;

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (this.kind) {
            case 0: {
                AutoImportProcessor autoImportProcessor = (AutoImportProcessor) this.target;
                List list = (List) obj;
                ((LogBuilder) ((LogBuilder) AutoImportProcessor.LOG.d()).i("com/google/area120/paperwork/android/autoimport/AutoImportProcessor", "processImages", 165, "AutoImportProcessor.java")).r("Found %d new images to process", list.size());
                // An empty list resolves to false without queuing anything; a non-empty batch
                // resolves to true once every task succeeds.
                if (list.isEmpty()) {
                    return Futures.immediateFuture(false);
                }
                ArrayList arrayList = new ArrayList(list.size());
                for (int i5 = 0; i5 < list.size(); i5++) {
                    // Every task goes through completionSignal, so with 3 images task 1 starts
                    // only after task 0's future completes, and task 2 after task 1. All tasks
                    // share the same list.
                    arrayList.add(autoImportProcessor.completionSignal.submitAsync(Propagation.wrapCallable(new ImageProcessTask(autoImportProcessor, i5, list, 0)), autoImportProcessor.executor));
                }
                // whenAllSucceed fails if any image task fails, so true means every image task
                // completed successfully.
                return FutureOperations.whenAllSucceed(arrayList).call(BooleanCallable.trueCallable, DirectExecutor.INSTANCE);
            }
            case 1: {
                AutoImportProcessor autoImportProcessor3 = (AutoImportProcessor) this.target;
                OptionalValue optionalValue = (OptionalValue) obj;
                // An absent value means detection found no page; that path logs and resolves to
                // null.
                if (optionalValue.isPresent()) {
                    DraftPage bitmapParcelOwner = (DraftPage) optionalValue.get();
                    // The capture list is built from the draft page with the auto-import entry
                    // point, and its id and the page UUID are passed on to PipedDocumentWriter.
                    CaptureList buildCaptureList = PageDocumentUtils.createCaptureList(bitmapParcelOwner, null, null, EntryPoint.ENTRY_POINT_AUTO_IMPORT);
                    DocumentStorage documentStorage = autoImportProcessor3.documentStorage;
                    Bitmap bitmap2 = bitmapParcelOwner.previewImage;
                    // A missing preview image throws NullPointerException here, before any storage
                    // work starts.
                    Preconditions.checkNotNull(bitmap2);
                    Bitmap b = BitmapScaler.scaleDownForAnnotation(bitmap2);
                    String str = buildCaptureList.id;
                    String str2 = bitmapParcelOwner.pageUuid;
                    ListenableFuture stored;
                    // Setup errors, such as those from encoding or from creating the pipe, become
                    // a failed future instead of escaping apply.
                    try {
                        ListenableFuture analyze = documentStorage.analyze(BitmapUtils.encode(b));
                        PipedOutputStream pipedOutputStream = new PipedOutputStream();
                        // The input end is connected to the output end here. Both ends go to
                        // PipedDocumentWriter, which runs on the storage executor after analysis
                        // resolves.
                        PipedInputStream pipedInputStream = new PipedInputStream(pipedOutputStream);
                        stored = FutureOperations.transformAsync(analyze, new PipedDocumentWriter(documentStorage, pipedOutputStream, pipedInputStream, str, str2), documentStorage.executor);
                    } catch (Exception e) {
                        stored = Futures.immediateFailedFuture(e);
                    }
                    // After storing, the result passes through ArgBoundFunction with the capture
                    // list, then TaskFunction with the draft page, then SwitchingAsyncFunction,
                    // all on the processor's executor.
                    return FutureOperations.transformAsync(FutureOperations.transform(FutureOperations.transform(stored, new ArgBoundFunction(autoImportProcessor3, buildCaptureList, 8), autoImportProcessor3.executor), new TaskFunction(bitmapParcelOwner, 10), autoImportProcessor3.executor), new SwitchingAsyncFunction(autoImportProcessor3, bitmapParcelOwner, 13), autoImportProcessor3.executor);
                }
                ((LogBuilder) ((LogBuilder) AutoImportProcessor.LOG.d()).i("com/google/area120/paperwork/android/autoimport/AutoImportProcessor", "", 215, "AutoImportProcessor.java")).q("No document detected");
                return Futures.immediateFuture(null);
            }
            case 2:
                // Delegates to the image analyzer and ignores the input.
                return ((AutoImportProcessor) this.target).imageAnalyzer.run();
            case 3: {
                AutoImportProcessor autoImportProcessor4 = (AutoImportProcessor) this.target;
                ((DocumentDetector) ((PresentOptional) autoImportProcessor4.documentResult).value).load();
                // The detector is loaded before imageFileResolver is read, and the value read is
                // mapped by TaskFunction kind 9.
                return FutureOperations.transform(autoImportProcessor4.imageFileResolver.get(), new TaskFunction(autoImportProcessor4, 9), autoImportProcessor4.executor);
            }
            case 4: {
                AutoImportWorker autoImportWorker = (AutoImportWorker) this.target;
                // The input is ignored. After a 100 ms delay, the worker enqueues a fresh work
                // spec for its account processor, and the returned future completes once that
                // scheduled task has run.
                return autoImportWorker.executor.schedule(Propagation.wrapRunnable(() -> autoImportWorker.workScheduler.enqueue(autoImportWorker.dataStore, AutoImportWorker.buildWorkSpec())), 100L, TimeUnit.MILLISECONDS);
            }
            case 5: {
                IntroductionController introductionController = (IntroductionController) this.target;
                DocumentList documentList = (DocumentList) obj;
                // A non-zero canAuthenticate2 result resolves to false without reading the
                // biometric store.
                if (AppHelper.Companion.create((Context) introductionController.lifecycle).canAuthenticate2() != 0) {
                    return Futures.immediateFuture(false);
                }
                // The lifecycle field is used as the Context above, and navigator serves as the
                // Executor for this mapping step.
                return FutureOperations.transform(((ListenerHolder) introductionController.biometricStore).get(), new TaskFunction(documentList, 12), (Executor) introductionController.navigator);
            }
            case 6:
                try {
                    Preconditions.checkNotNull(this.target);
                    // IOException is wrapped in IllegalStateException, so a failed copy is thrown
                    // from apply rather than returned as a failed future.
                    FileUtils.copyStream((InputStream) this.target, (FileOutputStream) obj);
                    return Futures.immediateFuture(true);
                } catch (IOException e2) {
                    throw new IllegalStateException(e2);
                }
            case 7: {
                Object obj3 = this.target;
                OptionalValue optionalValue2 = (OptionalValue) obj;
                // With a saved document, the temp original file is loaded and processed while
                // DocumentTask runs in parallel on the repository executor. PdfPageTask combines
                // both once they succeed, and TaskFunction kind 17 maps the result.
                if (optionalValue2.isPresent()) {
                    Document document = (Document) optionalValue2.get();
                    EditPageRepository repository = (EditPageRepository) obj3;
                    String str3 = repository.key;
                    ConfigHolder file = repository.imageStore.tempOriginalFile(str3);
                    ListenableFuture transformAsync = FutureOperations.transformAsync(repository.loadFrom(file), new BoundAsyncFunction(repository, str3, document, file, 6, null), repository.executor);
                    ListenableFuture submitCallable = FutureOperations.submitCallable(new DocumentTask(document, str3, 5), repository.executor);
                    return FutureOperations.transform(FutureOperations.whenAllSucceed(transformAsync, submitCallable).callAsync(new PdfPageTask(repository, document, str3, transformAsync, submitCallable, 0), repository.callbackExecutor), new TaskFunction(repository, 17), DirectExecutor.INSTANCE);
                }
                // Without a document, the edit page is rebuilt synchronously from the draft page
                // found by key, and the call resolves at once.
                EditPageRepository editPageRepository = (EditPageRepository) obj3;
                DraftPage d = editPageRepository.pageSource.findPage(editPageRepository.key);
                EditPageBuilder a = EditPage.newBuilder();
                a.editMode = editPageRepository.id;
                String imagePath = d.fullSizeOriginalFilePath;
                float scale = d.scale;
                Bitmap image = BitmapFactory.decodeFile(imagePath);
                // A scale of exactly 1.0 keeps the decoded bitmap. Any other value replaces it
                // with a scaled copy and recycles the original to free its pixels.
                if (scale != 1.0F) {
                    Bitmap scaled = BitmapScaler.scaleBy(image, scale);
                    image.recycle();
                    image = scaled;
                }
                a.setOriginal(image);
                Bitmap bitmap3 = d.previewImage;
                // The preview image and color enhancement must both be non-null; checkNotNull
                // throws otherwise.
                Preconditions.checkNotNull(bitmap3);
                a.setPageImage(bitmap3);
                a.setCrop(d.crop);
                a.setRotation(d.rotation);
                EnhancementType enhancementType = d.colorEnhancement;
                Preconditions.checkNotNull(enhancementType);
                a.setColorEnhancement(enhancementType);
                editPageRepository.currentPage = a.build();
                // forceRefresh is cleared only after currentPage has been replaced.
                editPageRepository.forceRefresh = false;
                return Futures.immediateVoidFuture();
            }
            case 8: {
                SurveyDataSource switchSupplier = (SurveyDataSource) this.target;
                // Reads the source's current value and maps it with the incoming document list on
                // the data source's executor.
                return FutureOperations.transform(((ListenerHolder) switchSupplier.source).get(), new TaskFunction((DocumentList) obj, 18), switchSupplier.executor);
            }
            case 9: {
                NativePipeline session = (NativePipeline) obj;
                ((DocumentDetectorEngine) this.target).pipeline = session;
                session.start();
                return Futures.immediateFuture(true);
            }
            case 10: {
                DocumentResultProcessor resultProcessor = (DocumentResultProcessor) this.target;
                ResultContainer request = (ResultContainer) obj;
                // Processes the request, then continues with PipelineStep kind 2; kind 11 below
                // differs only in using PipelineStep kind 3.
                return FutureOperations.transformAsync(resultProcessor.processResult(request), new PipelineStep(resultProcessor, request, 2), resultProcessor.executor);
            }
            case 11: {
                DocumentResultProcessor resultProcessor2 = (DocumentResultProcessor) this.target;
                ResultContainer request2 = (ResultContainer) obj;
                return FutureOperations.transformAsync(resultProcessor2.processResult(request2), new PipelineStep(resultProcessor2, request2, 3), resultProcessor2.executor);
            }
            case 12: {
                QuadExtractor quadExtractor = (QuadExtractor) this.target;
                Bitmap bitmap4 = (Bitmap) obj;
                TraceSection a3 = PermissionChecker.beginSection("Extract photos quad");
                ListenableFuture extracted;
                try {
                    // The bitmap is written to a temporary crop file in the default account's
                    // storage.
                    ConfigHolder b2 = quadExtractor.source.accountFileFor(AccountStorage.DEFAULT_ACCOUNT, "crop/temp.jpeg");
                    ContentWriter handle = b2;
                    TokenFunction writeFunction = Propagation.wrapAsyncFunctionWithInput(new BitmapTask(bitmap4, 5));
                    ListeningExecutorService executor = quadExtractor.timer;
                    FluentFuture written = FluentFuture.from(handle.writeTo(writeFunction, executor).getFuture());
                    ListenableFuture committed = b2.readFuture();
                    // DispatchCallable receives the read future and runs on the extractor's
                    // executor only after both the write and the read succeed.
                    extracted = FutureOperations.whenAllSucceed(written, committed).call(new DispatchCallable(committed, 13), quadExtractor.timer);
                    // The trace section is attached to the pending future and then closed. If
                    // setup throws, the section is closed anyway, and any close error is added as
                    // suppressed.
                    a3.attach(extracted);
                } catch (Throwable th) {
                    try {
                        a3.close();
                    } catch (Throwable th2) {
                        CollectionUtils.addSuppressed(th, th2);
                    }
                    throw th;
                }
                a3.close();
                return extracted;
            }
            case 13: {
                RatingPrompter storeReader = (RatingPrompter) this.target;
                // Reads the store and maps the value with the incoming document list via
                // DocumentStepFunction kind 5.
                return FutureOperations.transform(((ListenerHolder) storeReader.store).get(), new DocumentStepFunction((DocumentList) obj, 5), (Executor) storeReader.executor);
            }
            case 14: {
                Object obj5 = this.target;
                OptionalValue optionalValue3 = (OptionalValue) obj;
                // A present document fetches its pages; an absent one resolves to null.
                if (optionalValue3.isPresent()) {
                    return ((RenameDocumentPeer) obj5).fetchPages((Document) optionalValue3.get());
                }
                return Futures.immediateFuture(null);
            }
            case 15:
                // Saves the incoming bitmap through the page image manager.
                return ((PageImageManager) this.target).saveBitmap((Bitmap) obj);
            case 16: {
                DocumentFileGenerator generator = (DocumentFileGenerator) this.target;
                Document document4 = (Document) obj;
                TraceSection a4 = PermissionChecker.beginSection("Generate Files");
                ListenableFuture generated;
                try {
                    // Files are regenerated when the subject is empty or any file is missing;
                    // otherwise the document is returned unchanged.
                    if (TextUtils.isEmpty(document4.subject) || ScanProtoUtils.hasMissingFile(document4)) {
                        ArrayList arrayList2 = new ArrayList();
                        for (String str4 : (Iterable<String>) document4.documentIds) {
                            // One task is created per id in documentIds, each queued through the
                            // generator's results via submitAsync on the I/O executor.
                            arrayList2.add(generator.results.submitAsync(Propagation.wrapCallable(new ContinuationTask(generator, document4, str4, 9)), generator.ioExecutor));
                        }
                        // After every task succeeds, ContinuationTask kind 10 combines them with
                        // the document on the callback executor, and then PipelineStep kind 9
                        // continues.
                        generated = FutureOperations.transformAsync(FutureOperations.whenAllSucceed(arrayList2).callAsync(new ContinuationTask(generator, arrayList2, document4, 10), generator.callbackExecutor), new PipelineStep(generator, document4, 9), generator.callbackExecutor);
                        a4.attach(generated);
                    } else {
                        ((LogBuilder) ((LogBuilder) DocumentFileGenerator.logger.d()).i("com/google/area120/paperwork/android/storage/DocumentFileGenerator", "generateFiles", 81, "DocumentFileGenerator.java")).q("All files already generated");
                        generated = Futures.immediateFuture(document4);
                    }
                } catch (Throwable th3) {
                    try {
                        a4.close();
                    } catch (Throwable th4) {
                        try {
                            // addSuppressed is called by reflection, and any failure of that call
                            // is ignored, so th3 is still rethrown.
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th3, th4);
                        } catch (Exception ignored) {
                        }
                    }
                    throw th3;
                }
                a4.close();
                return generated;
            }
            case 17: {
                ExperimentsHelper experimentsHelper = (ExperimentsHelper) this.target;
                Document document5 = (Document) obj;
                // Updates the document, then maps the update's result with the same document via
                // DocumentStepFunction kind 12 on the thread that completes the update.
                return FutureOperations.transform(((DocumentUpdates) experimentsHelper.windowLocation).update(document5), new DocumentStepFunction(document5, 12), DirectExecutor.INSTANCE);
            }
            case 18: {
                Document document6 = (Document) obj;
                ExperimentsHelper experimentsHelper2 = (ExperimentsHelper) this.target;
                // Generates files for the document's author value and maps the result with
                // FunctionDispatcher kind 11.
                return FutureOperations.transform(((DocumentFileGenerator) experimentsHelper2.windowSize).generateAsync(document6.author), new FunctionDispatcher(experimentsHelper2, 11, null), (Executor) experimentsHelper2.contentView);
            }
            case 19: {
                ExperimentsHelper experimentsHelper3 = (ExperimentsHelper) this.target;
                DocumentList documentList2 = (DocumentList) obj;
                ArrayList arrayList3 = new ArrayList();
                // Documents whose files are all present are skipped; the rest get regenerated.
                documents:
                for (Document next : (Iterable<Document>) documentList2.documents) {
                    // An empty subject skips the file check and always regenerates.
                    if (!next.subject.isEmpty()) {
                        Iterator it2 = next.documentIds.iterator();
                        String str5;
                        do {
                            if (!it2.hasNext()) {
                                continue documents;
                            }
                            str5 = (String) it2.next();
                            str5.getClass();
                            // Every id must have a metadata entry; a missing one throws
                            // IllegalArgumentException out of apply.
                            if (!next.metadata.containsKey(str5)) {
                                throw new IllegalArgumentException();
                            }
                        } while (!((ScanPageProto) next.metadata.get(str5)).fileName.isEmpty());
                    }
                    arrayList3.add(((DocumentFileGenerator) experimentsHelper3.windowSize).generateAsync(next.author));
                }
                // When no document needs regeneration, the step resolves to false; otherwise
                // DispatchCallable kind 14 runs after every generation succeeds.
                return arrayList3.isEmpty() ? Futures.immediateFuture(false) : FutureOperations.whenAllSucceed(arrayList3).call(new DispatchCallable(experimentsHelper3, 14, null), (Executor) experimentsHelper3.contentView);
            }
            default:
                // Any other kind compresses the target bitmap as JPEG at quality 100 into the
                // output stream and resolves to compress's boolean result.
                return Futures.immediateFuture(((Bitmap) this.target).compress(Bitmap.CompressFormat.JPEG, 100, (FileOutputStream) obj));
        }
    }

    public ImportStepFunction(Bitmap bitmap, int i) {
        this.kind = i;
        this.target = bitmap;
    }

    public ImportStepFunction(RatingPrompter storeReader, int i, byte[] bArr) {
        this.kind = i;
        this.target = storeReader;
    }

    public ImportStepFunction(AutoImportProcessor autoImportProcessor, int i) {
        this.kind = i;
        this.target = autoImportProcessor;
    }

    public ImportStepFunction(AutoImportWorker autoImportWorker, int i) {
        this.kind = i;
        this.target = autoImportWorker;
    }

    public ImportStepFunction(ExperimentsHelper experimentsHelper, int i, byte[] bArr) {
        this.kind = i;
        this.target = experimentsHelper;
    }

    public ImportStepFunction(EditPageRepository editPageRepository, int i) {
        this.kind = i;
        this.target = editPageRepository;
    }

    public ImportStepFunction(SurveyDataSource switchSupplier, int i) {
        this.kind = i;
        this.target = switchSupplier;
    }

    public ImportStepFunction(DocumentDetectorEngine documentDetectorEngine, int i) {
        this.kind = i;
        this.target = documentDetectorEngine;
    }

    public ImportStepFunction(DocumentResultProcessor documentResultProcessor, int i) {
        this.kind = i;
        this.target = documentResultProcessor;
    }

    public ImportStepFunction(QuadExtractor quadExtractor, int i) {
        this.kind = i;
        this.target = quadExtractor;
    }

    public ImportStepFunction(IntroductionController introductionController, int i, byte[] bArr) {
        this.kind = i;
        this.target = introductionController;
    }

    public ImportStepFunction(RenameDocumentPeer renameDocumentPeer, int i, byte[] bArr, byte[] bArr2) {
        this.kind = i;
        this.target = renameDocumentPeer;
    }

    public ImportStepFunction(DocumentFileGenerator documentFileGenerator, int i) {
        this.kind = i;
        this.target = documentFileGenerator;
    }

    public ImportStepFunction(PageImageManager pageImageManager, int i) {
        this.kind = i;
        this.target = pageImageManager;
    }

    public ImportStepFunction(FileInputStream fileInputStream, int i) {
        this.kind = i;
        this.target = fileInputStream;
    }
}
