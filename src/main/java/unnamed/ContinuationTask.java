/*
 * Packs sixteen unrelated asynchronous continuations into one AsyncCallable. Each constructor
 * stores up to three objects in owner, input and extra, together with an index. call() switches on
 * that index (cases 0 to 14 plus a default), casts the three objects back to the types that branch
 * expects, and returns a ListenableFuture built from them. Many branches read earlier futures with
 * Futures.getDone, so the task must be invoked only after those futures are done. Several branches
 * chain further work by building other step objects with their own indexes. Any throwable, checked
 * or not, leaves call() unchanged through rethrow.
 */
package unnamed;

import com.google.common.collect.Iterables;

import com.google.common.collect.Lists;

import com.google.common.collect.Sets;

import com.google.common.base.Functions;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.Callables;

import com.google.common.util.concurrent.Futures;

import androidx.core.app.NotificationCompat;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.ListenableFuture;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Asynchronous step whose behaviour is selected by {@code caseIndex}.
 */
public final class ContinuationTask implements AsyncCallable {
    
    /**
     * Nothing checks this index against the constructor that was used, so a constructor paired
     * with the wrong index makes the branch's casts fail with ClassCastException.
     */
    private final int caseIndex;
    /**
     * The three slots hold different types in each branch, and constructors fill them in different
     * orders: the HandlerRegistry constructor puts the registry in input and the request in owner.
     * Read the matching constructor before changing a branch.
     */
    public final Object owner;
    public final Object input;
    public final Object extra;
    
    @Override
    public final ListenableFuture call() throws FileNotFoundException, InterruptedIOException, StorageException {
        // The single try wraps every branch so that checked exceptions, such as ExecutionException
        // from getDone, pass out through rethrow.
        try {
            switch (caseIndex) {
                case 0: {
                    HandlerRegistry requestImpl = (HandlerRegistry) input;
                    List futures = (List) extra;
                    HandlerRequest discovery = (HandlerRequest) owner;
                    Set handlers = ((SetProvider<?>) requestImpl.handlers).get();
                    int size = handlers.size();
                    List wrappedFutures = new ArrayList(size);
                    Iterator iterator = handlers.iterator();
                    while (iterator.hasNext()) {
                        ResultHandler handler = (ResultHandler) iterator.next();
                        // A handler that throws synchronously becomes a failed future. The
                        // remaining handlers still run, and the failure surfaces through the
                        // combined future instead of aborting the loop.
                        try {
                            wrappedFutures.add(handler.handle(discovery));
                        }
                        catch (Exception e) {
                            wrappedFutures.add(Futures.immediateFailedFuture(e));
                        }
                    }
                    // The wrapped futures are appended to the caller-supplied list, which is
                    // mutated in place and may already hold futures; the combined wait covers both
                    // groups.
                    futures.addAll(wrappedFutures);
                    // whenAllSucceed fails if any future fails; otherwise it resolves to null.
                    // With two handlers where the second throws, the result is a failed future
                    // carrying that exception.
                    return Futures.whenAllSucceed((Iterable) futures)
                            .call(Callables.returning(null), DirectExecutor.INSTANCE);
                }
                case 1: {
                    UriContentLoader restoreImpl = (UriContentLoader) owner;
                    AsyncFunction evictor = (AsyncFunction) input;
                    Executor executor = (Executor) extra;
                    // getDone throws IllegalStateException unless uriFuture has already completed,
                    // so this branch must run after it.
                    Uri uri = (Uri) Futures.getDone((Future) restoreImpl.uriFuture);
                    ResourceHolder closer = ResourceHolder.of((Closeable) restoreImpl.storage.open(uri, ReadOptions.create()));
                    ListenableFuture recoveredFuture;
                    try {
                        ListenableFuture result;
                        try {
                            // Loading is attempted synchronously. Only an IOException switches to
                            // the recovery path; other throwables go to the outer catch.
                            result = Futures.immediateFuture(restoreImpl.load(uri));
                        }
                        catch (IOException e) {
                            // Recovery uses the loader's fallback policy and then continues with a
                            // UriRecovery step for the same uri on the loader's executor.
                            ListenableFuture recovery = restoreImpl.recover(e, restoreImpl.fallbackPolicy);
                            result = Futures.transformAsync(
                                    recovery,
                                    Propagation.wrapAsyncFunction(new UriRecovery(restoreImpl, uri, 7)),
                                    restoreImpl.executor);
                        }
                        // The evictor runs on the caller-supplied executor once result is
                        // available. The ChainedStep then receives both result and the merged
                        // future.
                        ListenableFuture mergedFuture = Futures.transformAsync(result, evictor, executor);
                        // closeWhenDone receives the closer's handle together with the final
                        // chained future, on the loader's executor.
                        recoveredFuture = UriContentLoader.closeWhenDone(
                                Futures.transformAsync(
                                        mergedFuture,
                                        Propagation.wrapAsyncFunction(new ChainedStep(restoreImpl, result, mergedFuture, 2)),
                                        DirectExecutor.INSTANCE),
                                closer.handle(),
                                restoreImpl.executor);
                    }
                    catch (Throwable e) {
                        // If building the chain throws, the closer is closed at once. A failure
                        // while closing is attached as suppressed to the original throwable, which
                        // is then rethrown.
                        try {
                            closer.close();
                        }
                        catch (Throwable suppressed) {
                            ThrowableUtils.addSuppressed(e, suppressed);
                        }
                        throw e;
                    }
                    // The closer is also closed on the normal path, after its handle has been
                    // passed to closeWhenDone.
                    closer.close();
                    return recoveredFuture;
                }
                case 2: {
                    ConfigHolder sqliteOps = (ConfigHolder) owner;
                    AccountKey accountKey = (AccountKey) input;
                    String databaseName = (String) extra;
                    Object fileStore = sqliteOps.fileStore;
                    // With the six-argument constructor, extra is always "documents_db", so the
                    // file name becomes "documents_db.db".
                    String fileName = databaseName.concat(".db");
                    // The account-specific file future is mapped through DATABASE_FILE on the
                    // direct executor.
                    return Futures.transform(
                            ((AccountStorage) fileStore).accountFileFor(accountKey, fileName).toFuture(),
                            Propagation.wrapMapper(FileMappers.DATABASE_FILE),
                            DirectExecutor.INSTANCE);
                }
                case 3: {
                    DialogHolder switchOperation = (DialogHolder) input;
                    AccountProcessor targetAccount = (AccountProcessor) owner;
                    String operationName = (String) extra;
                    OptionalValue foregroundProvider = (OptionalValue) ((MapProvider) switchOperation.launcherProvider).instance;
                    // When the launcher provider holds a value, an empty Intent is processed first
                    // and the switch continues through a ChainedStep with index 12. Otherwise the
                    // switch starts immediately from the holder's current account.
                    if (foregroundProvider.isPresent()) {
                        IntentProcessor foregroundFactory = (IntentProcessor) foregroundProvider.get();
                        Preconditions.checkNotNull(ExceptionMode.I_AM_THE_FRAMEWORK);
                        ListenableFuture foregroundFuture = foregroundFactory.process(IntentRequest.of(new Intent()));
                        return Futures.transformAsync(
                                foregroundFuture,
                                Propagation.wrapAsyncFunction(new ChainedStep(switchOperation, targetAccount, operationName, 12, null)),
                                DirectExecutor.INSTANCE);
                    }
                    return switchOperation.switchAccount((AccountProcessor) switchOperation.currentAccount, targetAccount, operationName);
                }
                case 4: {
                    DialogHolder dialogHolder = (DialogHolder) owner;
                    ListenableFuture availableFuture = (ListenableFuture) input;
                    ListenableFuture selectedFuture = (ListenableFuture) extra;
                    List accountIdsToRestore = new ArrayList<>();
                    // Both futures must already be done. Ids from the first are followed by ids
                    // from the second; duplicates are not removed, so an id present in both is
                    // fetched twice.
                    for (String accountId : (Iterable<String>) Iterables.concat(
                            (Iterable) Futures.getDone((Future) availableFuture), (Iterable) Futures.getDone((Future) selectedFuture))) {
                        accountIdsToRestore.add(((Tracer) ((DelegateProvider) dialogHolder.tracerProvider).get()).fetch(accountId));
                    }
                    List futures = accountIdsToRestore;
                    // whenAllComplete waits for every fetch, including failed ones, before
                    // ProcessingCallable runs with the same list.
                    return Futures
                            .whenAllComplete(futures)
                            .callAsync(
                                    new ProcessingCallable(futures, 20),
                                    DirectExecutor.INSTANCE);
                }
                case 5: {
                    SyncRegistry syncManager = (SyncRegistry) owner;
                    ListenableFuture currentAccountIds = (ListenableFuture) input;
                    ListenableFuture removedAccountIds = (ListenableFuture) extra;
                    Set current = (Set) Futures.getDone((Future) currentAccountIds);
                    Set removed = (Set) Futures.getDone((Future) removedAccountIds);
                    // Both results are unmodifiable views. With current {a,b} and removed {b,c},
                    // added is {a} and toRemove is {c}.
                    Set added = Sets.difference(current, removed);
                    Set toRemove = Sets.difference(removed, current);
                    // Added accounts are registered before any lock is taken.
                    syncManager.addAccounts(added);
                    Iterator it;
                    HashSet<SyncMapping> mappingsToRemove = new HashSet();
                    // pendingTasks is locked inside the mappings lock, so the set of mappings to
                    // drop and their pending work are read under both locks.
                    synchronized (syncManager.mappings) {
                        for (SyncMapping mapping : (Set<SyncMapping>) syncManager.mappings.keySet()) {
                            if (toRemove.contains(mapping.accountId)) {
                                mappingsToRemove.add(mapping);
                            }
                        }
                        // Cancel the running work of every mapping that is about to be dropped.
                        synchronized (syncManager.pendingTasks) {
                            it = mappingsToRemove.iterator();
                            while (it.hasNext()) {
                                SyncMapping mapping = (SyncMapping) it.next();
                                ListenableFuture refreshTask = (ListenableFuture) syncManager.pendingTasks.get(mapping);
                                if (refreshTask != null) {
                                    refreshTask.cancel(true);
                                }
                            }
                        }
                        // Removing through keySet() removes the whole entries from the mappings
                        // map.
                        syncManager.mappings.keySet().removeAll(mappingsToRemove);
                        FutureLogger loggingHandle = syncManager.futureLogger;
                        SyncTaskRunner taskFactory = syncManager.syncTasks;
                        // The cleanup task is submitted and tracked, and its failure is logged
                        // with the removed ids. The returned future does not wait for it.
                        ListenableFuture cleanupTask = taskFactory.executor.submit(new SyncCleanupTask(taskFactory, mappingsToRemove, 2));
                        loggingHandle.track(cleanupTask);
                        FutureLogger.logFailure(cleanupTask, "Error removing accounts from sync. IDs: %s", toRemove);
                    }
                    // When nothing was added or removed, no refresh happens and the result is an
                    // immediate null.
                    if (added.isEmpty() && toRemove.isEmpty()) {
                        return Futures.immediateFuture(null);
                    }
                    // refresh is given an already completed empty set, so the returned transform
                    // resolves to null as soon as it is applied.
                    ListenableFuture baselineOwner = Futures.immediateFuture(Collections.emptySet());
                    syncManager.refresh(baselineOwner);
                    return Futures.transform(baselineOwner, Functions.constant(null), DirectExecutor.INSTANCE);
                }
                case 6: {
                    SyncRegistry mappingQueue = (SyncRegistry) owner;
                    ListenableFuture baselineFuture = (ListenableFuture) input;
                    Long accountId = (Long) extra;
                    // Delegates directly; the baseline future and account id are passed unchanged.
                    return mappingQueue.syncAfter(baselineFuture, accountId);
                }
                case 7: {
                    AppHelper service = (AppHelper) owner;
                    ColorAdjustInput input = (ColorAdjustInput) this.input;
                    ImageEnhancer manager = (ImageEnhancer) service.primary;
                    // The crop, clockwise rotation and original image come from the adjust input,
                    // and the enhancement type from extra; the final argument is fixed to false.
                    return manager.enhance(
                            input.originalImage, input.crop, input.rotationCw, (EnhancementType) extra, false);
                }
                case 8: {
                    Future originalFuture = (Future) owner;
                    Future croppedFuture = (Future) input;
                    Future enhancedFuture = (Future) extra;
                    // All three futures must be done. A failed one makes getDone throw
                    // ExecutionException, which leaves call() through rethrow.
                    return Futures.immediateFuture(
                            new ColorAdjustData(
                                    (Bitmap) Futures.getDone(originalFuture),
                                    (Bitmap) Futures.getDone(croppedFuture),
                                    (Bitmap) Futures.getDone(enhancedFuture)));
                }
                case 9: {
                    DocumentFileGenerator service = (DocumentFileGenerator) owner;
                    Document document = (Document) this.input;
                    String documentAuthor = document.author;
                    // getClass() forces a NullPointerException when the page id is null.
                    extra.getClass();
                    Map pages = document.metadata;
                    // A page id that is not a key of the document's metadata map is rejected with
                    // IllegalArgumentException.
                    if (!pages.containsKey(extra)) {
                        throw new IllegalArgumentException();
                    }
                    ScanPageProto page = (ScanPageProto) pages.get(extra);
                    String fileName = page.fileName;
                    ListenableFuture pathFuture;
                    // Reuse the stored file when it is still on disk.
                    if (!fileName.isEmpty() && new File(fileName).exists()) {
                        pathFuture = Futures.immediateFuture(fileName);
                    } else {
                        // Otherwise the page image is read, mapped with READER on the I/O
                        // executor, passed through a PipelineStep, and converted by OP_11 into the
                        // path future.
                        Object source = FutureChain.from(service.documentStore.readPageImage((String) extra));
                        TokenMapper mapper = Propagation.wrapBiFunction(PageMappers.READER);
                        Executor executor = service.ioExecutor;
                        pathFuture = FutureOperations.transform(
                                FutureOperations.transformAsync(
                                        ((FutureChain) source).transform(mapper, executor).finishToFuture(),
                                        new PipelineStep(service, page, 8),
                                        service.ioExecutor),
                                TransformFunction.OP_11,
                                DirectExecutor.INSTANCE);
                    }
                    // Either way, the path is handed to a ChainedStep with index 16, together with
                    // the document author and page id.
                    return FutureOperations.transformAsync(
                            pathFuture,
                            new ChainedStep(service, documentAuthor, (String) extra, 16),
                            service.ioExecutor);
                }
                case 10: {
                    DocumentFileGenerator service = (DocumentFileGenerator) owner;
                    Document document = (Document) input;
                    // The page image paths the finished futures in extra give, in page order.
                    List names = Lists.newArrayList(Iterables.transform((Collection<Future>) extra, Futures::getUnchecked));
                    return service.fileStore.renderPages(document.author, names);
                }
                case 11: {
                    DocumentStore file = (DocumentStore) extra;
                    Document document = (Document) input;
                    Uri data = (Uri) owner;
                    // The source is the file named by the document's subject; a missing file
                    // raises FileNotFoundException, which is an IOException.
                    try (InputStream input = new FileInputStream(document.subject)) {
                        ContentUriOpener target = file.annotationStore;
                        WriteOptions options = WriteOptions.DEFAULT;
                        OutputStream output;
                        // Content URIs of known authorities are opened directly through the content resolver.
                        if ("content".equals(data.getScheme())
                                && ContentUriOpener.trustedAuthorities.contains(data.getAuthority())) {
                            output = target.context.getContentResolver().openOutputStream(data);
                            ContentUriOpener.checkResolverResult(output);
                        } else {
                            output = UriStreams.openOutputStream(target.context, data, options);
                        }
                        // Both streams are closed by try-with-resources even when copying fails.
                        try (OutputStream out = output) {
                            FileUtils.copyStream(input, out);
                        }
                    } catch (IOException e) {
                        // IOExceptions become a failed future rather than being thrown; other
                        // throwables still leave call() directly.
                        return Futures.immediateFailedFuture(e);
                    }
                    // On success the future resolves to the target Uri that was written.
                    return Futures.immediateFuture(data);
                }
                case 12: {
                    DocumentStore annotationRepository = (DocumentStore) owner;
                    ListenableFuture documentFuture = (ListenableFuture) extra;
                    CompletedDocument document = (CompletedDocument) input;
                    // The settings future must already be done before this branch runs.
                    SettingsMessage document2 = (SettingsMessage) Futures.getDone((Future) documentFuture);
                    return annotationRepository.metadataDao.updateDocument(
                            document.docUuid,
                            new ProtoUpdater(annotationRepository, document2, 3));
                }
                case 13: {
                    SyncManager syncSystem = (SyncManager) owner;
                    String documentId = (String) input;
                    Map updates = (Map) extra;
                    // Map.get yields null when updates has no entry for the id, and that null is
                    // passed on to DocumentUpdateStep.
                    ItemRecord update = (ItemRecord) updates.get(input);
                    ((LogBuilder) ((LogBuilder) SyncManager.LOGGER.d()).i(
                            "com/google/area120/paperwork/android/storage/sync/SyncManager",
                            "updateDocument",
                            252,
                            "SyncManager.java"))
                            .q("updateDocument");
                    DocumentRepository2 documents = syncSystem.documentRepository;
                    // The document is exported first, and the update step runs on the sync
                    // manager's executor.
                    return FutureOperations.transformAsync(
                            documents.exportDocument(documentId),
                            new DocumentUpdateStep(syncSystem, documentId, update, 1),
                            syncSystem.executor);
                }
                case 14: {
                    UploadManager mediaDispatcher = (UploadManager) input;
                    List mediaFutures = (List) extra;
                    Document document = (Document) owner;
                    // Futures are checked in list order and each must already be done. The first
                    // failure decides the result, and later futures are not inspected.
                    for (Object obj : mediaFutures) {
                        ListenableFuture future = (ListenableFuture) obj;
                        try {
                            Futures.getDone(future);
                        }
                        catch (ExecutionException e) {
                            Throwable error = e.getCause();
                            // A PageImageException triggers an update of that page's record, built
                            // from its page id and image type, followed by a PageTask step.
                            if (error instanceof PageImageException) {
                                PageImageException imageError = (PageImageException) error;
                                return FutureOperations.transformAsync(
                                        mediaDispatcher.pageStore.updateDocument(
                                                document.author,
                                                new ProtoUpdater(
                                                        imageError.pageId,
                                                        imageError.imageType,
                                                        5)),
                                        new PageTask(mediaDispatcher, 17),
                                        mediaDispatcher.executor);
                            }
                            // Any other failure yields a failed future whose cause is the
                            // ExecutionException itself, not the underlying error.
                            return Futures.immediateFailedFuture(e);
                        }
                    }
                    // When every media future succeeded, the loader's result goes through
                    // DocumentMetadataSaver and then DocumentFinisher on the dispatcher's
                    // executor.
                    ListenableFuture current = mediaDispatcher.loader.load();
                    Executor listener = mediaDispatcher.executor;
                    return FutureOperations.transformAsync(
                            FutureOperations.transformAsync(current, new DocumentMetadataSaver(mediaDispatcher, document), listener),
                            new DocumentFinisher(mediaDispatcher, document, 2),
                            mediaDispatcher.executor);
                }
                default: {
                    // Handles every index outside 0 to 14. Both input and extra must be completed
                    // futures.
                    OutstandingUploadsNotificationManager notificationManager = (OutstandingUploadsNotificationManager) owner;
                    List<Document> documents = (List) Futures.getDone((Future) input);
                    boolean canShowNotification = (Boolean) Futures.getDone((Future) extra);
                    ((LogBuilder) ((LogBuilder) OutstandingUploadsNotificationManager.logger.d())
                            .i(
                                    "com/google/area120/paperwork/android/storage/upload/settings/OutstandingUploadsNotificationManager",
                                    "lambda$showNotificationIfEligible$0",
                                    104,
                                    "OutstandingUploadsNotificationManager.java"))
                            .w("Outstanding uploads %d, enough time %b", documents.size(), canShowNotification);
                    // A notification is built only when enough time has passed and at least one
                    // document is outstanding.
                    if (canShowNotification && !documents.isEmpty()) {
                        Preconditions.checkArgument(!documents.isEmpty());
                        // The preview comes from the first page of the first document. An empty
                        // documentIds list throws IndexOutOfBoundsException, and a page id missing
                        // from metadata throws IllegalArgumentException.
                        Document document = documents.get(0);
                        String pageId = (String) document.documentIds.get(0);
                        pageId.getClass();
                        Map pages = document.metadata;
                        if (!pages.containsKey(pageId)) {
                            throw new IllegalArgumentException();
                        }
                        // BitmapFactory.decodeFile returns null when the file is missing or cannot
                        // be decoded, in which case the large icon is set to null.
                        Bitmap bitmap = BitmapFactory.decodeFile(((ScanPageProto) pages.get(pageId)).fileName);
                        // The count selects the plural form of the title. For 3 documents, the
                        // quantity string is chosen for 3 and formatted with 3.
                        int length = documents.size();
                        NotificationCompat.Builder channel =
                                notificationManager.notifier.builder(
                                        NotificationChannel2.OUTSTANDING_UPLOADS_CHANNEL_ID.channelId);
                        Intent intent =
                                new Intent("ACTION_BACKUP_REVIEW")
                                        .setClassName(
                                                notificationManager.context,
                                                "com.google.area120.paperwork.android.main.MainActivity")
                                        .setFlags(268468224);
                        AccountIntents.attach(intent, notificationManager.uploadRepository);
                        // The same constant serves as the pending intent's request code and as the
                        // notification id below.
                        PendingIntent pendingIntent = PendingIntentFactory.forActivity(notificationManager.context, 401766778, intent);
                        Preconditions.checkNotNull(pendingIntent);
                        channel.setContentTitle(
                                notificationManager.context.getResources().getQuantityString(2131951616, length, Integer.valueOf(length)));
                        channel.setContentText(notificationManager.context.getString(2132082745));
                        channel.setContentIntent(pendingIntent);
                        channel.setPriority(0);
                        channel.setLargeIcon(bitmap);
                        channel.setAutoCancel(true);
                        String showLabel = notificationManager.context.getString(2132082744);
                        Bundle extras = new Bundle();
                        // The action button reuses the pending intent that tapping the
                        // notification fires.
                        channel.addAction(new NotificationCompat.Action.Builder(0, showLabel, pendingIntent).addExtras(extras).build());
                        // After posting, the event is logged and the preference update is
                        // returned, so the caller's future completes when that update finishes.
                        notificationManager.workManager.notify(401766778, channel.build());
                        AnalyticsEvent showEvent =
                                AnalyticsEvent.WAITING_FOR_WIFI_NOTIFICATION_SHOWN;
                        notificationManager.settingsStore.logEvent(showEvent);
                        return notificationManager.preferences.update(new PreferenceEdit(6), notificationManager.executor);
                    }
                    return Futures.immediateFuture(null);
                }
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Matches the field layout that case 1 casts back: loader in owner, evictor function in input,
     * executor in extra.
     */
    public ContinuationTask(UriContentLoader loader, AsyncFunction function, Executor executor, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = loader;
        this.input = function;
        this.extra = executor;
    }
    
    /**
     * The registry goes into input and the request into owner, as case 0 reads them.
     */
    public ContinuationTask(HandlerRegistry registry, List futures, HandlerRequest request, int caseIndex) {
        this.caseIndex = caseIndex;
        this.input = registry;
        this.extra = futures;
        this.owner = request;
    }
    
    /**
     * The byte arrays are never read and only give this overload a distinct signature. extra is
     * fixed to "documents_db" for case 2.
     */
    public ContinuationTask(ConfigHolder holder, AccountKey accountKey, int caseIndex, byte[] marker1, byte[] marker2, byte[] marker3) {
        this.caseIndex = caseIndex;
        this.owner = holder;
        this.input = accountKey;
        this.extra = "documents_db";
    }
    
    public ContinuationTask(SyncRegistry registry, ListenableFuture first, ListenableFuture second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = registry;
        this.input = first;
        this.extra = second;
    }
    
    public ContinuationTask(SyncRegistry registry, ListenableFuture baseline, Long accountId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = registry;
        this.input = baseline;
        this.extra = accountId;
    }
    
    /**
     * The marker array is unused. The adjust input and enhancement type fill input and extra for
     * case 7.
     */
    public ContinuationTask(AppHelper helper, ColorAdjustInput adjustInput, EnhancementType type, int caseIndex, byte[] marker) {
        this.caseIndex = caseIndex;
        this.owner = helper;
        this.input = adjustInput;
        this.extra = type;
    }
    
    /**
     * The account goes into owner and the holder into input, as case 3 expects. The marker is
     * unused.
     */
    public ContinuationTask(DialogHolder holder, AccountProcessor account, String operationName, int caseIndex, byte[] marker) {
        this.caseIndex = caseIndex;
        this.input = holder;
        this.owner = account;
        this.extra = operationName;
    }
    
    /**
     * Carries the two id futures that case 4 concatenates. The marker only separates this overload
     * from the one above.
     */
    public ContinuationTask(DialogHolder holder, ListenableFuture first, ListenableFuture second, int caseIndex, byte[] marker) {
        this.caseIndex = caseIndex;
        this.owner = holder;
        this.input = first;
        this.extra = second;
    }
    
    public ContinuationTask(DocumentFileGenerator generator, Document document, String pageId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = generator;
        this.input = document;
        this.extra = pageId;
    }
    
    /**
     * The futures list goes into extra and the document into input, matching case 10.
     */
    public ContinuationTask(DocumentFileGenerator generator, List names, Document document, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = generator;
        this.extra = names;
        this.input = document;
    }
    
    /**
     * The target Uri is stored in owner and the store in extra, as case 11 reads them.
     */
    public ContinuationTask(DocumentStore store, Document document, Uri target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.extra = store;
        this.input = document;
        this.owner = target;
    }
    
    public ContinuationTask(DocumentStore store, ListenableFuture settingsFuture, CompletedDocument document, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = store;
        this.extra = settingsFuture;
        this.input = document;
    }
    
    public ContinuationTask(SyncManager syncManager, String documentId, Map updates, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = syncManager;
        this.input = documentId;
        this.extra = updates;
    }
    
    /**
     * The document goes into owner and the upload manager into input, matching case 14.
     */
    public ContinuationTask(UploadManager handler, List futures, Document document, int caseIndex) {
        this.caseIndex = caseIndex;
        this.input = handler;
        this.extra = futures;
        this.owner = document;
    }
    
    public ContinuationTask(OutstandingUploadsNotificationManager manager, ListenableFuture uploadsFuture, ListenableFuture enoughTimeFuture, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = manager;
        this.input = uploadsFuture;
        this.extra = enoughTimeFuture;
    }
    
    /**
     * Holds the three bitmap futures that case 8 combines, in original, cropped, enhanced order.
     */
    public ContinuationTask(ListenableFuture first, ListenableFuture second, ListenableFuture third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = first;
        this.input = second;
        this.extra = third;
    }
    
    /**
     * The unchecked cast is erased, so the original throwable, checked or not, is thrown
     * unchanged. The method never returns normally; the declared return type only lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exceptionToRethrow) throws T {
        throw (T) exceptionToRethrow;
    }
}
