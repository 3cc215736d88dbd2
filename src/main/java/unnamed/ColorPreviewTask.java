/*
 * Packs several different asynchronous loads behind the single FutureLoader.load method. The
 * operation code given at construction picks the load, and load() casts first and second to the
 * types that code expects. Operation 0 produces the three color variants of an image, 1 maps a
 * config lookup to its info, 2 runs a query on a peer's executor, 3 searches documents or answers
 * an empty query at once, 4 combines stacks with a document, and any other code calls
 * renameDocument on the metadata store. Every branch wraps its ListenableFuture in ChainedFuture
 * and then LoadResult.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

public final class ColorPreviewTask implements FutureLoader {
    /**
     * Must match the constructor that was used, or the casts in load() throw ClassCastException.
     */
    private final int operation;
    /**
     * Typed only as Object; the meaning of first and second depends on operation.
     */
    public final Object first;
    public final Object second;

    @Override
    public final LoadResult load() {
        switch (this.operation) {
            case 0:
                {
                    AppHelper appHelper = (AppHelper) this.first;
                    ColorAdjustInput colorAdjustInput = (ColorAdjustInput) this.second;

                    ListenableFuture<Bitmap> futureOriginal;
                    // A variant matching the current correction reuses currentImage instead of
                    // recomputing it. For example, with currentColorCorrection MEDIUM the medium
                    // future is immediate, and only ORIGINAL and BRIGHT are submitted.
                    if (colorAdjustInput.currentColorCorrection == EnhancementType.ORIGINAL) {
                        futureOriginal = Futures.immediateFuture(colorAdjustInput.currentImage);
                    } else {
                        futureOriginal = (ListenableFuture) appHelper.submitTask(colorAdjustInput, EnhancementType.ORIGINAL);
                    }

                    ListenableFuture<Bitmap> futureMedium;
                    if (colorAdjustInput.currentColorCorrection == EnhancementType.MEDIUM) {
                        futureMedium = Futures.immediateFuture(colorAdjustInput.currentImage);
                    } else {
                        futureMedium = (ListenableFuture) appHelper.submitTask(colorAdjustInput, EnhancementType.MEDIUM);
                    }

                    ListenableFuture<Bitmap> futureBright;
                    if (colorAdjustInput.currentColorCorrection == EnhancementType.BRIGHT) {
                        futureBright = Futures.immediateFuture(colorAdjustInput.currentImage);
                    } else {
                        futureBright = (ListenableFuture) appHelper.submitTask(colorAdjustInput, EnhancementType.BRIGHT);
                    }

                    // CombiningCallable runs on the completing thread through the direct executor,
                    // and only after all three futures succeed. Any single failure fails the
                    // combined future.
                    return LoadResult.fromFuture(ChainedFuture.from(
                            FutureOperations.whenAllSucceed(futureOriginal, futureMedium, futureBright)
                                    .call(new CombiningCallable(futureOriginal, futureMedium, futureBright, 8),
                                            DirectExecutor.INSTANCE)));
                }
            case 1:
                {
                    DeleteDocumentsPeer fetcher = (DeleteDocumentsPeer) this.second;
                    AccountProcessor documentRef = (AccountProcessor) this.first;
                    // Looks up the config for the account and keeps only the record's info field,
                    // mapped on the completing thread.
                    return LoadResult.fromFuture(ChainedFuture.from(FutureOperations.transform(((ConfigHolder) fetcher.args).getConfig(documentRef),
                            record -> ((AccountRecord) record).info, DirectExecutor.INSTANCE)));
                }
            case 2:
                {
                    FeedbackPeer queryRunner = (FeedbackPeer) this.first;
                    String query = (String) this.second;
                    // The callable is submitted to the runner's executor, and its result is mapped
                    // with IndexedFunction.DEFAULT on that same executor.
                    return LoadResult.fromFuture(ChainedFuture.from(FutureOperations.transform(
                            FutureOperations.submitAsync(new SwitchAsyncCallable(queryRunner, query, 2, null),
                                    (Executor) queryRunner.executor),
                            IndexedFunction.DEFAULT, (Executor) queryRunner.executor)));
                }
            case 3:
                {
                    Object searcher = this.first;
                    TagValue searchQuery = (TagValue) this.second;
                    ListenableFuture results;
                    // Empty means no text and no page term: valueCase 1 with an empty string, or
                    // any case other than 1 and 2. For example, valueCase 2 always searches, even
                    // without text.
                    if ((searchQuery.valueCase == 1 ? (String) searchQuery.value : "").isEmpty()
                            && searchQuery.valueCase != 2) {
                        // Nothing to search for: answer with an empty result for the query.
                        ProtoBuilder builder = TagCollection.DEFAULT_INSTANCE.createBuilder();
                        // Protobuf-lite builders copy their instance before mutation if it was
                        // already built.
                        if (builder.isBuilt) {
                            builder.copyOnWrite();
                            builder.isBuilt = false;
                        }
                        TagCollection searchResults = (TagCollection) builder.instance;
                        // getClass() acts as a null check here and throws NullPointerException for
                        // a null query.
                        searchQuery.getClass();
                        searchResults.value = searchQuery;
                        searchResults.count |= 1;
                        results = Futures.immediateFuture((TagCollection) builder.build());
                    } else {
                        ProtoBuilder builder = SearchDocumentsRequest.DEFAULT_INSTANCE.createBuilder();
                        if (builder.isBuilt) {
                            builder.copyOnWrite();
                            builder.isBuilt = false;
                        }
                        SearchDocumentsRequest request = (SearchDocumentsRequest) builder.instance;
                        request.pageSize = 10;
                        int queryCase = searchQuery.valueCase;
                        // valueCase 2 searches by the page's imagePath as a single term. Otherwise
                        // the text, empty unless valueCase is 1, goes into query.
                        if (queryCase == 2) {
                            String term = ((PageEntry) searchQuery.value).imagePath;
                            term.getClass();
                            ProtobufList terms = request.terms;
                            // Protobuf lists can be immutable defaults, so the list is replaced by
                            // a mutable copy before adding.
                            if (!terms.isModifiable()) {
                                request.terms = GeneratedMessageLite.mutableCopy(terms);
                            }
                            request.terms.add(term);
                        } else {
                            String text;
                            if (queryCase == 1) {
                                text = (String) searchQuery.value;
                            } else {
                                text = "";
                            }
                            text.getClass();
                            request.query = text;
                        }
                        RenameDocumentPeer documentSearch = (RenameDocumentPeer) searcher;
                        Object stub = documentSearch.stub;
                        SearchDocumentsRequest builtRequest = (SearchDocumentsRequest) builder.build();
                        PaperworkServiceStub serviceStub = (PaperworkServiceStub) stub;
                        Channel channel = serviceStub.channel;
                        MethodDescriptor method = PaperworkServiceGrpc.searchDocumentsMethod;
                        // The method descriptor is built once and cached in a static field.
                        // Double-checked locking on the gRPC class makes concurrent first calls
                        // build it only once.
                        if (method == null) {
                            synchronized (PaperworkServiceGrpc.class) {
                                method = PaperworkServiceGrpc.searchDocumentsMethod;
                                if (method == null) {
                                    MethodDescriptorBuilder methodBuilder = MethodDescriptor.newBuilder();
                                    methodBuilder.type = MethodType.UNARY;
                                    methodBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
                                            "paperwork.v1.PaperworkService", "SearchDocuments");
                                    methodBuilder.setSampledToLocalTracing();
                                    methodBuilder.requestMarshaller =
                                            ProtoLiteUtils.marshaller(SearchDocumentsRequest.DEFAULT_INSTANCE);
                                    methodBuilder.responseMarshaller =
                                            ProtoLiteUtils.marshaller(SearchDocumentsResponse.DEFAULT_INSTANCE);
                                    method = methodBuilder.build();
                                    PaperworkServiceGrpc.searchDocumentsMethod = method;
                                }
                            }
                        }
                        // Issues a unary gRPC call with the stub's call options.
                        // SearchResponseFunction then turns the response into the result, running
                        // on the searcher's executor.
                        results = FutureOperations.transformAsync(
                                ClientCalls.futureUnaryCall(channel.newCall(method, serviceStub.callOptions),
                                        builtRequest),
                                new SearchResponseFunction(documentSearch, searchQuery, 5, null),
                                (Executor) documentSearch.executor);
                    }
                    return LoadResult.fromFuture(ChainedFuture.from(results));
                }
            case 4:
                {
                    // The document's stacks as the filing views show them: every stack, the
                    // document's ones first and enabled, then the categories not yet stacks.
                    DocumentPeer repository = (DocumentPeer) this.first;
                    String documentId = (String) this.second;
                    // Both requests start before either is awaited. The combiner runs on the
                    // repository executor and reads both with getDone, which requires finished
                    // futures; whenAllSucceed provides them.
                    ListenableFuture stacks = ((DocumentRepository2) repository.service).closeDocuments();
                    ListenableFuture document = ((DocumentRepository2) repository.service).exportDocument(documentId);
                    return LoadResult.fromFuture(ChainedFuture.from(Futures.whenAllSucceed(stacks, document).call(
                            () -> DocumentPeer.buildPageSummaries((StackGroup) Futures.getDone(stacks), (Document) ((OptionalValue) Futures.getDone(document)).get()),
                            (Executor) repository.executor)));
                }
            // Any operation other than 0 to 4 ends up here, negatives included.
            default:
                {
                    DocumentStore cache = (DocumentStore) this.first;
                    String key = (String) this.second;
                    return LoadResult.fromFuture(ChainedFuture.from(cache.metadataDao.renameDocument(key)));
                }
        }
    }

    /**
     * Each constructor fixes the types of first and second for one branch; the trailing byte[]
     * arguments are ignored.
     */
    public ColorPreviewTask(AppHelper first, ColorAdjustInput second, int operation, byte[] unused) {
        this.operation = operation;
        this.first = first;
        this.second = second;
    }

    public ColorPreviewTask(DocumentPeer first, String second, int operation, byte[] unused) {
        this.operation = operation;
        this.first = first;
        this.second = second;
    }

    public ColorPreviewTask(FeedbackPeer first, String second, int operation, byte[] unused) {
        this.operation = operation;
        this.first = first;
        this.second = second;
    }

    /**
     * This constructor takes second before first, unlike the others.
     */
    public ColorPreviewTask(DeleteDocumentsPeer second, AccountProcessor first, int operation, byte[] unused,
            byte[] unused2) {
        this.operation = operation;
        this.second = second;
        this.first = first;
    }

    public ColorPreviewTask(RenameDocumentPeer first, TagValue second, int operation, byte[] unused) {
        this.operation = operation;
        this.first = first;
        this.second = second;
    }

    /**
     * The only constructor without trailing byte[] parameters.
     */
    public ColorPreviewTask(DocumentStore first, String second, int operation) {
        this.operation = operation;
        this.first = first;
        this.second = second;
    }
}
