/*
 * One Guava Function class whose kind, set by the constructor used, selects among seven steps
 * applied to an incoming value. The steps are: record a selected account id in DefaultAccountData;
 * compute a bumped cache version; turn a cropped file into a CompletedPage; fill a page-info
 * builder from a text field; write a cropped document image; log and load pending page uploads;
 * and start a streaming annotate call. The three arg fields hold each step's captured values, and
 * which slot holds what depends on the constructor.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.base.Function;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;
import android.widget.EditText;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class StepFunction implements Function {
    /**
     * Selects the branch in apply; kinds 0 to 5 match their cases, and any other kind runs the
     * annotate step.
     */
    private final int kind;
    /**
     * Slot contents vary by constructor; for example, the Uploader constructor puts the uploader
     * in thirdArg and its two strings in firstArg and secondArg.
     */
    public final Object thirdArg;
    public final Object secondArg;
    public final Object firstArg;

    @Override // unnamed.Converter
    public final Object apply(Object input) {
        boolean z;
        switch (this.kind) {
            case 0:
                Object firstArg = this.firstArg;
                Object secondArg = this.secondArg;
                Object thirdArg = this.thirdArg;
                // Kind 0: the input account must have status 2, otherwise checkState throws
                // IllegalStateException.
                AccountRecord accountRecord = (AccountRecord) input;
                if (accountRecord.status == 2) {
                    z = true;
                } else {
                    z = false;
                }
                Preconditions.checkState(z);
                // Incognito accounts are not recorded; the current data passes through unchanged.
                if (accountRecord.info.type.equals("incognito")) {
                    return secondArg;
                }
                GeneratedMessageLite accountData = (GeneratedMessageLite) secondArg;
                ProtoBuilder builder = (ProtoBuilder) accountData.K(5);
                builder.t(accountData);
                // The new data is built from the current message, with this app's package name
                // mapped to the processor's id.
                builder.copyOnWrite(); ((DefaultAccountData) builder.instance).getAccounts().put(((DefaultAccountFetcher) firstArg).packageName, ((AccountProcessor) thirdArg).id);
                return (DefaultAccountData) builder.n();
            case 1:
                SyncRequestHandler syncRequestHandler = (SyncRequestHandler) this.firstArg;
                // Kind 1: the new version is the largest of the session version plus one, the
                // cached config's mode and the holder's version. For example, session 4, mode 3
                // and holder 6 give max(5, max(3, 6)) = 6.
                int max = Math.max(syncRequestHandler.session.getVersion(ExceptionMode.I_AM_THE_FRAMEWORK) + 1, Math.max(((CacheConfig) this.secondArg).mode, ((ConfigHolder) this.thirdArg).getVersion()));
                // The result can only fail this check when the session version is below 0 and the
                // other two values are at most 0.
                if (max > 0) {
                    z = true;
                } else {
                    z = false;
                }
                Preconditions.checkState(z);
                ProtoBuilder s2 = CacheConfig.defaultInstance.s();
                // Writes to the instance happen only after isBuilt is cleared; the same guard is
                // repeated before each later write.
                if (s2.isBuilt) {
                    s2.q();
                    s2.isBuilt = false;
                }
                CacheConfig cacheConfig = (CacheConfig) s2.instance;
                // Sets presence bit 1 together with the mode field.
                cacheConfig.value |= 1;
                cacheConfig.mode = max;
                return (CacheConfig) s2.n();
            case 2:
                Object obj = this.thirdArg;
                Object obj2 = this.secondArg;
                Object obj3 = this.firstArg;
                Bitmap bitmap = (Bitmap) obj;
                // Kind 2: the crop quad is taken from the bitmap before the bitmap is recycled, so
                // nothing may use that bitmap after this step.
                CropQuad quad = CropQuad.fromBitmap(bitmap);
                bitmap.recycle();
                // The page combines the input file's path, the captured string, the quad, the
                // ORIGINAL enhancement, 0 and false defaults, and the captured enum.
                return new CompletedPage((String) obj2, ((File) input).getPath(), null, quad, false, 0, EnhancementType.ORIGINAL, false, (ParcelEnumFirst) obj3);
            case 3:
                Object obj4 = this.firstArg;
                Object obj5 = this.thirdArg;
                Object obj6 = this.secondArg;
                ProtoBuilder protoBuilder = (ProtoBuilder) input;
                // Kind 3 fills the builder in place and returns that same builder, not a built
                // message. The label comes from the edit text, the path from the captured string,
                // and the flag from the peer's date setting.
                String obj7 = ((EditText) obj5).getText().toString();
                if (protoBuilder.isBuilt) {
                    protoBuilder.q();
                    protoBuilder.isBuilt = false;
                }
                PageInfoProto pageInfoProto = (PageInfoProto) protoBuilder.instance;
                PageInfoProto pageInfoProto2 = PageInfoProto.DEFAULT_INSTANCE;
                // getClass works as a null check before the label is stored.
                obj7.getClass();
                // Each field is paired with its presence bit: 1 for label, 2 for path, 4 for the
                // flag.
                pageInfoProto.bitField0_ |= 1;
                pageInfoProto.label = obj7;
                if (protoBuilder.isBuilt) {
                    protoBuilder.q();
                    protoBuilder.isBuilt = false;
                }
                PageInfoProto pageInfoProto3 = (PageInfoProto) protoBuilder.instance;
                obj6.getClass();
                pageInfoProto3.bitField0_ |= 2;
                pageInfoProto3.path = (String) obj6;
                // No isBuilt guard is needed here, because the builder was made writable just
                // before the path write.
                boolean z2 = ((KeyValueEditPeer) obj4).isDateValue;
                pageInfoProto3.bitField0_ |= 4;
                pageInfoProto3.flagOne = z2;
                return protoBuilder;
            case 4:
                Object obj8 = this.firstArg;
                Object obj9 = this.secondArg;
                Object obj10 = this.thirdArg;
                Document document = (Document) input;
                // Kind 4 writes the cropped bitmap for the completed document with its id, entry
                // point, pages mapped through FUNCTION_9 and page count, then passes the input
                // document on unchanged.
                String str2 = ((CompletedDocument) obj9).docUuid;
                EntryPoint entryPoint = ((CompletedDocument) obj9).creationEntryPoint;
                List pageList = (List) ((CompletedDocument) obj9).pages.stream().map(FilingFunctions.FUNCTION_9).collect(Collectors.toCollection(CollectionSupplier.NEW_ARRAY_LIST));
                int pageCount = ((CompletedDocument) obj9).pages.size();
                ((DocumentStore) obj8).writeCropped(str2, (Bitmap) obj10, entryPoint, pageList, pageCount);
                return document;
            case 5:
                Object obj11 = this.firstArg;
                Object obj12 = this.thirdArg;
                Object obj13 = this.secondArg;
                List list = (List) input;
                // Kind 5 logs a count, then maps each list item through PageLoader into a new
                // ArrayList.
                LogBuilder logSite = (LogBuilder) ((LogBuilder) PageUploadManager.logger.d()).i("com/google/area120/paperwork/android/storage/upload/PageUploadManager", "preparePageUploads", 77, "PageUploadManager.java");
                int size2 = ((Map) obj13).size();
                int size3 = list.size();
                StringBuilder sb = new StringBuilder(35);
                sb.append("%d page images already uploaded");
                // The logged number is the map size minus the list size; for example, a map of 10
                // and a list of 3 log 7.
                logSite.r(sb.toString(), size2 - size3);
                return (List) list.stream().map(new PageLoader((PageUploadManager) obj11, (Document) obj12, (Map) obj13)).collect(Collectors.toCollection(CollectionSupplier.NEW_ARRAY_LIST));
            default:
                Object obj14 = this.thirdArg;
                Object obj15 = this.firstArg;
                Object obj16 = this.secondArg;
                // Any other kind sends one annotate request as a server-streaming call. It returns
                // an execution holding two response futures from the result holder plus a cancel
                // hook.
                AnnotateRequest annotateRequest = (AnnotateRequest) input;
                ((LogBuilder) ((LogBuilder) Uploader.logger.d()).i("com/google/area120/paperwork/android/storage/upload/Uploader", "", 170, "Uploader.java")).q("Sending annotate request");
                ResultHolder resultHolder = new ResultHolder();
                ListenableFuture c = resultHolder.responseFuture(2);
                ListenableFuture c2 = resultHolder.responseFuture(0);
                PaperworkServiceStub channelHolder = ((Uploader) obj14).stub;
                ProtoBuilder s3 = PairMessage.DEFAULT_INSTANCE.s();
                if (s3.isBuilt) {
                    s3.q();
                    s3.isBuilt = false;
                }
                // The request carries the two captured strings and the blob taken from the input
                // request.
                PairMessage pairMessage = (PairMessage) s3.instance;
                // Only the first string gets a null check before it is stored.
                obj15.getClass();
                pairMessage.first = (String) obj15;
                pairMessage.second = (String) obj16;
                ByteBlob b = annotateRequest.b();
                if (s3.isBuilt) {
                    s3.q();
                    s3.isBuilt = false;
                }
                PairMessage pairMessage2 = (PairMessage) s3.instance;
                b.getClass();
                pairMessage2.payload = b;
                PairMessage pairMessage3 = (PairMessage) s3.n();
                Channel channel = channelHolder.channel;
                // Lazily build the server-streaming method descriptor once
                MethodDescriptor method = PaperworkServiceGrpc.streamAnnotateDocumentMethod;
                if (method == null) {
                    // Double-checked under the class lock, so concurrent first calls build a
                    // single descriptor.
                    synchronized (PaperworkServiceGrpc.class) {
                        method = PaperworkServiceGrpc.streamAnnotateDocumentMethod;
                        if (method == null) {
                            MethodDescriptorBuilder methodBuilder = MethodDescriptor.newBuilder();
                            methodBuilder.type = MethodType.SERVER_STREAMING;
                            methodBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("paperwork.v1.PaperworkService", "StreamAnnotateDocument");
                            methodBuilder.setSampledToLocalTracing();
                            methodBuilder.requestMarshaller = ProtoLiteUtils.marshaller(PairMessage.DEFAULT_INSTANCE);
                            methodBuilder.responseMarshaller = ProtoLiteUtils.marshaller(SettingsMessage.DEFAULT_INSTANCE);
                            method = methodBuilder.build();
                            PaperworkServiceGrpc.streamAnnotateDocumentMethod = method;
                        }
                    }
                }
                // The result holder receives the streamed responses; the call runs on the stub's
                // channel with the stub's call options.
                ClientCalls.asyncServerStreamingCall(channel.newCall(method, channelHolder.callOptions), pairMessage3, resultHolder);
                // Cancelling the execution is routed to the result holder.
                ResponseObserver<String> onCancel = resultHolder::cancel;
                return new AnnotatedExecution(c, c2, onCancel);
        }
    }

    /**
     * Kind 2 page-completion step.
     */
    public StepFunction(Bitmap bitmap, String str, ParcelEnumFirst parcelEnumFirst, int i) {
        this.kind = i;
        this.thirdArg = bitmap;
        this.secondArg = str;
        this.firstArg = parcelEnumFirst;
    }

    /**
     * Kind 1 cache-version step.
     */
    public StepFunction(SyncRequestHandler syncRequestHandler, CacheConfig cacheConfig, ConfigHolder configHolder, int i, byte[] bArr, byte[] bArr2) {
        this.kind = i;
        this.firstArg = syncRequestHandler;
        this.secondArg = cacheConfig;
        this.thirdArg = configHolder;
    }

    /**
     * Kind 0 default-account step.
     */
    public StepFunction(DefaultAccountFetcher defaultAccountFetcher, DefaultAccountData defaultAccountData, AccountProcessor accountProcessor, int i) {
        this.kind = i;
        this.firstArg = defaultAccountFetcher;
        this.secondArg = defaultAccountData;
        this.thirdArg = accountProcessor;
    }

    /**
     * Kind 3 page-info step.
     */
    public StepFunction(KeyValueEditPeer keyValueEditPeer, EditText editText, String str, int i) {
        this.kind = i;
        this.firstArg = keyValueEditPeer;
        this.thirdArg = editText;
        this.secondArg = str;
    }

    /**
     * Kind 4 cropped-image step.
     */
    public StepFunction(DocumentStore documentStore, CompletedDocument completedDocument, Bitmap bitmap, int i) {
        this.kind = i;
        this.firstArg = documentStore;
        this.secondArg = completedDocument;
        this.thirdArg = bitmap;
    }

    /**
     * Kind 5 page-upload step; the map goes to secondArg and the document to thirdArg.
     */
    public StepFunction(PageUploadManager pageUploadManager, Document document, Map map, int i) {
        this.kind = i;
        this.firstArg = pageUploadManager;
        this.thirdArg = document;
        this.secondArg = map;
    }

    /**
     * Annotate step, used with any kind above 5.
     */
    public StepFunction(Uploader uploader, String str, String str2, int i) {
        this.kind = i;
        this.thirdArg = uploader;
        this.firstArg = str;
        this.secondArg = str2;
    }
}
