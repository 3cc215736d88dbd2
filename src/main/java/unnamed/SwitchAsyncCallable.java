/*
 * Packs many small asynchronous steps into one AsyncCallable: each constructor stores two operands
 * as first and second plus a caseId, and call switches on caseId to cast the operands back and
 * return a ListenableFuture. Most cases chain work with FutureOperations.transform or
 * transformAsync onto a named executor, so call starts work without waiting for it. The steps
 * cover PDF upload, regenerating missing files before upload, metadata download, renaming,
 * document deletion, account status mapping, URI detection, a gRPC suggestion request, page
 * enhancement, image processing and finishing a batch of uploads. The default case can create
 * another instance with case 7 to download metadata for conflicting documents.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

// Runs one of several asynchronous steps, selected by caseId.
public final class SwitchAsyncCallable implements AsyncCallable{

  /**
   * Selects the branch in call; each constructor pairs specific operand types with the cases that
   * cast them, and a mismatch surfaces as ClassCastException only when call runs.
   */
  private final int caseId;
  
  /**
   * Operand slots typed as Object; their meaning depends on caseId, and some constructors fill
   * second before first.
   */
  public final Object second;
  public final Object first;
  
  @Override
  public ListenableFuture call() throws Exception {
    switch (this.caseId) {
      case 9: {
        // second is the upload manager and first the document, whose subject holds the PDF path
        // and whose author field serves as the document id.
        final Uploader uploader = ((UploadManager) second).uploader;
        final Document document = (Document) first;
        final File file = new File(document.subject);
        final String documentId = document.author;
        final TypedValueProto pdfInfo = document.watermark;
        // A null watermark falls back to the default instance's value, so the upload address can
        // still be formed.
        final String fileUuid = (pdfInfo == null ? TypedValueProto.DEFAULT_INSTANCE : pdfInfo).value;
        ((LogBuilder) ((LogBuilder) Uploader.logger.atInfo())
            .withInjectedLogSite("com/google/area120/paperwork/android/storage/upload/Uploader", "uploadPdfFile", 297, "Uploader.java"))
            .log("Uploading pdf file");
        // The address combines the uploader's host, the document id and the file uuid, and
        // requests a PDF upload with a proto response.
        final String url = String.format("https://%s/upload/v1/documentsV2/%s?file_uuid=%s&file_type=PDF&alt=PROTO",
            uploader.host, documentId, fileUuid);
        // Fetches an auth token for the uploader's account first; UploadTask with code 0 then runs
        // on the uploader's executor once the token resolves.
        return FutureOperations.transformAsync(uploader.tokenProvider.getToken(uploader.account),
            new UploadTask(uploader, file, url, 0), uploader.executor);
      }
      case 8: {
        final Object first = this.first;
        ListenableFuture pdfFile;
        // Missing files are regenerated from the document's author id and passed through unchanged
        // by the identity function; otherwise the document itself is wrapped in a completed
        // future. Both paths then continue into PageTask with code 16.
        if (ScanProtoUtils.hasMissingFile((Document) first)) {
          ((LogBuilder) ((LogBuilder) UploadManager.logger.atInfo())
            .withInjectedLogSite("com/google/area120/paperwork/android/storage/upload/UploadManager", "ensureFilesAreGenerated", 312, "UploadManager.java"))
            .log("Document is missing file images, generating before upload");
          final UploadManager uploadManager = (UploadManager) second;
          pdfFile = FutureOperations.transform(
                uploadManager.fileStore.generateFiles(((Document) first).author),
                com.google.common.base.Functions.identity(),
                uploadManager.executor);
        } else {
          pdfFile = Futures.immediateFuture(first);
        }
        final UploadManager uploadManager = (UploadManager) second;
        return FutureOperations.transformAsync(pdfFile,
           new PageTask(uploadManager, 16),
                        uploadManager.executor);
      }
      case 7: {
        // Delegates to the sync manager with the list in second; the default case builds this case
        // with the ids of conflicting uploads.
        return ((SyncManager) first).downloadMetadata((List) second);
      }
      case 6: {
        final DocumentFileGenerator generator = (DocumentFileGenerator) first;
        // Renames using the string in second, then runs ImportStepFunction with code 16 on the
        // generator's callback executor.
        return FutureOperations.transformAsync(
            generator.settings.renameDocument((String) second),
            new ImportStepFunction(generator, 16),
            generator.callbackExecutor);
      }
      case 5: {
        // The last step of a document's deletion (RenameDocumentPeer.fetchPages, once its page
        // images are gone): its PDF goes, then the document leaves the database.
        final DocumentRepository2 documentRepo = ((DocumentRepository2)((RenameDocumentPeer) first).saver);
        final Document doc = ((Document)second);
        // An empty subject means there is no PDF path to remove; the boolean from File.delete is
        // ignored, so a file that cannot be deleted does not stop the database deletion.
        if (!doc.subject.isEmpty()) {
          new File(doc.subject).delete();
        }
        return documentRepo.deleteDocument(doc.author);
      }
      case 4: {
        final Future statusFuture = ((Future)first);
        final Future accountFuture = ((Future)second);
        
        int value;
        // Both futures must already be complete, since Futures.getDone throws
        // IllegalStateException otherwise. The count is shifted up and back: counts 0 and 1 give
        // finalValue 0 and 1, count 2 gives 2, count 3 gives 3, and any other count becomes 0,
        // then 1, then -1.
        switch (((CounterMessage) Futures.getDone(statusFuture)).count) {
          case 0: {
            value = 2;
            break;
          }
          case 1: {
            value = 3;
            break;
          }
          case 2: {
            value = 4;
            break;
          }
          case 3: {
            value = 5;
            break;
          }
          default: {
            value = 0;
            break;
          }
        }
        final int finalValue = (value == 0 ? 1 : value) - 2;
        
        ErrorStatus statusResult;
        
        // Only counts 2 and 3 produce an error status; every other value maps to NONE.
        switch (finalValue) {
          case 2: {
            statusResult = ErrorStatus.UNSUPPORTED_ACCOUNT;
            break;
          }
          case 3: {
            statusResult = ErrorStatus.STACK_NEEDS_UPDATE;
            break;
          }
          default: {
            statusResult = ErrorStatus.NONE;
            break;
          }
        }
        // The account's name is attached to the status inside an already completed future.
        return (Futures.immediateFuture(StatusError.create(statusResult, ((AccountRecord) Futures.getDone(accountFuture)).details.accountName)));
      }
      case 3: {
        // start is called before detectUri on the same object, and the detection result is then
        // mapped by FunctionDispatcher with code 8 on the executor held in itemsByKey.
        final SettingsFragmentDependencies sfd = ((SettingsFragmentDependencies)second);
        ((DetectionFacade) sfd.settingsFragment).start();
      
        ListenableFuture startDetection = 
                    ((DetectionFacade) sfd.settingsFragment)
            .detectUri(((Uri)first),
              AbsentOptional.INSTANCE,
               ParcelEnumFirst.PAGE_SOURCE_SHARE_IMAGE_INTENT);

        return FutureOperations.transform(startDetection, 
                 new FunctionDispatcher(sfd, 8, null), (Executor) sfd.itemsByKey);
      }
      case 2: {
        final Object stubObject = ((FeedbackPeer)first).stub;
        
        ProtoBuilder builder = TextMessage.DEFAULT_INSTANCE.createBuilder();
        // A builder that has already produced a message is copied first, so setting text does not
        // alter that earlier message.
        if (builder.isBuilt) {
          builder.copyOnWriteInternal();
          builder.isBuilt = false;
        }
        ((TextMessage) builder.instance).text = (String) second;
        final TextMessage reqMessage = ((TextMessage)builder.build());
        
        final PaperworkServiceStub stub = ((PaperworkServiceStub)stubObject);
        final Channel channel = stub.channel;
        MethodDescriptor method = PaperworkServiceGrpc.getSuggestedKeyValuesMethod;
        // Builds the unary method descriptor on first use and caches it in a static field; the
        // second check inside the class lock reuses a descriptor another thread stored meanwhile
        // instead of building another.
        if (method == null) {
          synchronized (PaperworkServiceGrpc.class) {
            method = PaperworkServiceGrpc.getSuggestedKeyValuesMethod;
            if (method == null) {
              MethodDescriptorBuilder methodBuilder = MethodDescriptor.newBuilder();
              methodBuilder.type = MethodType.UNARY;
              methodBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("paperwork.v1.PaperworkService", "GetSuggestedKeyValues");
              methodBuilder.markSampledToLocalTracing();
              methodBuilder.requestMarshaller = ProtoLiteUtils.marshaller(TextMessage.DEFAULT_INSTANCE);
              methodBuilder.responseMarshaller = ProtoLiteUtils.marshaller(ItemListContainer.DEFAULT_INSTANCE);
              method = methodBuilder.build();
              PaperworkServiceGrpc.getSuggestedKeyValuesMethod = method;
            }
          }
        }
        // Issues the request on the stub's channel with its call options; the returned future
        // completes with the item list response or fails with the call's error.
        return (ClientCalls.futureUnaryCall(channel.newCall(method, stub.callOptions), reqMessage));
      }
      case 1: {
            final DefaultCaptureDataSource factory = ((DefaultCaptureDataSource)first);
            final DocumentFileGenerator generator = factory.dataProvider;
            final DraftPage bp = ((DraftPage)second);
            // first is the capture source and second the draft page; the full-size original is
            // decoded from disk on the calling thread before any work is scheduled.
            final Bitmap bitmap = BitmapFactory.decodeFile(bp.fullSizeOriginalFilePath);
            // Passes the reciprocal of the page scale, for example 2 when scale is 0.5, together
            // with the page crop.
            final CropQuad quad = PageMath.scale(1f / bp.scale, bp.crop);
            final ImageEnhancer enhancer = generator.store;
            // The page rotation goes in as the enhancement mode argument, and colorEnhancement
            // must be non-null or checkNotNull throws before enhancement starts.
            final int enhanceMode = bp.rotation;
            final EnhancementType enhanceSettings = bp.colorEnhancement;
            NullChecks.checkNotNull(enhanceSettings);
            
        // Enhancement runs first, then PipelineStep with code 7 on the generator's io executor,
        // then ArgBoundFunction with code 10, bound to this page, on the factory's executor.
        return
            FutureOperations.transform(
      
            FutureOperations.transformAsync(
       
              enhancer.enhance(bitmap,
                           quad,
                           enhanceMode,
                           enhanceSettings, true),
              new PipelineStep(generator, bitmap, 7),
              generator.ioExecutor),
          new ArgBoundFunction(factory, bp, 10), factory.executor);
      }
      
      case 0: {
        // The timestamp is wall-clock time in microseconds, so 1,500 ms becomes 1,500,000; the
        // result is mapped by FUNCTION_18 on whichever thread completes the future.
        return FutureOperations.transform(
            ((ImageEnhancer)second).settings.processImage(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), (Bitmap)first),
            SwitchFunction.FUNCTION_18,
            DirectExecutor.INSTANCE);
      }
      default: {
        // second maps each upload future to its document id; every future must already be done,
        // because getDone is called without waiting.
        final List<String> lstFailed = new ArrayList<>();
        for (final ListenableFuture upload : (Set<ListenableFuture>) ((Map) second).keySet()) {
          try {
            // A cancelled upload throws CancellationException, which is not caught here and
            // escapes from call.
            Futures.getDone(upload);
            continue;
          } catch (ExecutionException e) {
            // Uploads rejected because the server holds a newer version are collected for a sync.
            final OptionalValue status = GrpcStatusProto.fromThrowable(e);
            if (status.isPresent()
                && GrpcStatusProto.getConcurrencyDetail((ioz) status.get(), DocumentConcurrencyError.DEFAULT_INSTANCE).isPresent()) {
              lstFailed.add((String) ((Map) second).get(upload));
              continue;
            }
            // Any other failure stops the scan at once: later uploads are not inspected and the
            // ids collected so far are dropped.
            LogHelper.logWithCause(UploadManager.logger.atInfo(), "Upload failed",
                "com/google/area120/paperwork/android/storage/upload/UploadManager",
                "lambda$uploadAll$3", '\u00a8', "UploadManager.java", e);
            return Futures.immediateFailedFuture(e);
          }
        }
    
        // With no conflicts a full sync runs through the sync manager's sequencer, followed by
        // PageTask code 13; with conflicts only their metadata is downloaded via case 7, followed
        // by PageTask code 20.
        if (lstFailed.isEmpty()) {
          ((LogBuilder) ((LogBuilder) UploadManager.logger.atInfo())
            .withInjectedLogSite("com/google/area120/paperwork/android/storage/upload/UploadManager", "lambda$uploadAll$3", 181, "UploadManager.java"))
            .log("Uploads complete, performing sync.");
          final UploadManager uploadManager = (UploadManager) first;
          final SyncManager syncman = uploadManager.syncManager;
      
          return FutureOperations.transformAsync(
              syncman.sequencer.submitAsync(
                  Propagation.wrapCallable(new SyncCallable(syncman, 7)),
                  syncman.executor),
              new PageTask(uploadManager, 13),
              uploadManager.executor);
        }
    
        ((LogBuilder) ((LogBuilder) UploadManager.logger.atInfo())
          .withInjectedLogSite("com/google/area120/paperwork/android/storage/upload/UploadManager", "lambda$uploadAll$3", 174, "UploadManager.java"))
          .log("Server has a new version, need to sync");
        final UploadManager uploadManager = (UploadManager) first;
        final SyncManager syncman = uploadManager.syncManager;
    
        return FutureOperations.transformAsync(
            syncman.sequencer.submitAsync(
                Propagation.wrapCallable(new SwitchAsyncCallable(syncman, lstFailed, 7)),
                syncman.executor),
            new PageTask(uploadManager, 20),
            uploadManager.executor);
      }
    }
  }

  public SwitchAsyncCallable(DefaultCaptureDataSource first, DraftPage second, int caseId) {
    this.caseId = caseId;
    this.first = first;
    this.second = second;
  }

  public SwitchAsyncCallable(ImageEnhancer second, Bitmap first, int caseId) {
    this.caseId = caseId;
    this.second = second;
    this.first = first;
  }

  public SwitchAsyncCallable(FeedbackPeer first, String second, int caseId, byte[] marker) {
    this.caseId = caseId;
    this.first = first;
    this.second = second;
  }

  public SwitchAsyncCallable(RenameDocumentPeer first, Document second, int caseId, byte[] marker, byte[] marker2) {
    this.caseId = caseId;
    this.first = first;
    this.second = second;
  }

  public SwitchAsyncCallable(SettingsFragmentDependencies second, Uri first, int caseId, byte[] marker) {
    this.caseId = caseId;
    this.second = second;
    this.first = first;
  }

  public SwitchAsyncCallable(DocumentFileGenerator first, String second, int caseId) {
    this.caseId = caseId;
    this.first = first;
    this.second = second;
  }

  public SwitchAsyncCallable(SyncManager first, List second, int caseId) {
    this.caseId = caseId;
    this.first = first;
    this.second = second;
  }

  public SwitchAsyncCallable(UploadManager second, Document first, int caseId) {
    this.caseId = caseId;
    this.second = second;
    this.first = first;
  }

  public SwitchAsyncCallable(UploadManager first, Map second, int caseId) {
    this.caseId = caseId;
    this.first = first;
    this.second = second;
  }

  public SwitchAsyncCallable(ListenableFuture first, ListenableFuture second, int caseId) {
    this.caseId = caseId;
    this.first = first;
    this.second = second;
  }
}
