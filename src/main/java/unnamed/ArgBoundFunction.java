/*
 * Packs many unrelated one-argument steps into a single Function: a constructor fixes caseId and
 * two captured objects, and apply casts primary, secondary and its argument to the types the
 * chosen branch expects, then runs it. The branches update flag and pending-delete protos,
 * broadcast metric snapshots, register invalidation receivers, check and look up accounts, open
 * per-name stores, post an import notification, swap in a full-size page image, build tag entries
 * and start server delete calls. An object of another type than the branch casts to fails with
 * ClassCastException. caseId values with no branch of their own, such as 16 to 18, reach the
 * default branch, which needs a Channel argument.
 */
package unnamed;

import android.os.Build;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.Futures;

import com.google.common.collect.Multimap;

import androidx.core.app.NotificationManagerCompat;

import androidx.core.app.NotificationCompat;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Function;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.libraries.performance.primes.transmitter.LifeboatReceiver;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public final class ArgBoundFunction implements Function {
    /**
     * Selects the branch of apply; every constructor sets it and nothing changes it afterwards.
     */
    private final int caseId;
    /**
     * Captured values whose types depend on the branch; apply casts them without checks, so they
     * must match the caseId given at construction.
     */
    public final Object primary;
    public final Object secondary;

    @Override
    public final Object apply(Object arg) {
        int caseId = this.caseId;
        // index starts the transmitter counter in case 1 and the loop in case 3; result is the
        // boolean returned by cases 9, 10, 12 and 15.
        int index = 0;
        boolean result = true;
        switch (caseId) {
            // Adds secondary to the value list of the flag entry keyed by primary unless it is
            // already there, and makes it the entry's current value. Example: entry k with values
            // [a] and value a, called with k and b, gives values [a, b] and value b; called again
            // with a, the list stays [a, b] and the value becomes a.
            case 0: {
                final Object key = this.primary;
                final Object value = this.secondary;
                final FlagMapMessage message = (FlagMapMessage)arg;
                final AccountDefaults defaults = AllAccountsStore.defaultAccounts;
                GeneratedMessageLite entry = FlagValue.DEFAULT_INSTANCE;
                final Map entries = message.entries;
                // A key with no entry yet starts from FlagValue.DEFAULT_INSTANCE, so its first
                // call yields a one-element list.
                if (entries.containsKey(key)) {
                    entry = (FlagValue)entries.get(key);
                }
                final ProtoBuilder entryBuilder = (ProtoBuilder)entry.K(5);
                entryBuilder.t(entry);
                if (!Collections.unmodifiableList(((FlagValue)entryBuilder.instance).values).contains(value)) {
                    entryBuilder.addValues((String)value);
                }
                final ProtoBuilder messageBuilder = (ProtoBuilder)message.K(5);
                messageBuilder.t(message);
                if (entryBuilder.isBuilt) {
                    entryBuilder.q();
                    entryBuilder.isBuilt = false;
                }
                final FlagValue updated = (FlagValue)entryBuilder.instance;
                // The value field and bit 0x1 of bitField0 are set together.
                updated.bitField0 |= 0x1;
                updated.value = (String)value;
                final FlagValue builtEntry = (FlagValue)entryBuilder.n();
                // The rebuilt entry replaces any earlier one under the same key in the returned
                // message.
                messageBuilder.putEntries((String)key, builtEntry);
                return (FlagMapMessage)messageBuilder.n();
            }
            // Merges the non-null snapshots in arg into one, attaches the metric from secondary,
            // and broadcasts it along with the owner's transmitter class names to
            // LifeboatReceiver; returns null.
            case 1: {
                final Object owner = this.primary;
                final Object metric = this.secondary;
                final List list = (List)arg;
                final ProtoBuilder snapshotBuilder = (ExtendableBuilder)MetricSnapshotMessage.DEFAULT_INSTANCE.s();
                for (final MetricSnapshotMessage snapshot : (List<MetricSnapshotMessage>)list) {
                    if (snapshot != null) {
                        snapshotBuilder.t(snapshot);
                    }
                }
                if (snapshotBuilder.isBuilt) {
                    snapshotBuilder.q();
                    snapshotBuilder.isBuilt = false;
                }
                final MetricSnapshotMessage pending = (MetricSnapshotMessage)snapshotBuilder.instance;
                // getClass() throws NullPointerException on a null metric before the field is
                // written.
                metric.getClass();
                pending.metric = (MetricPayload)metric;
                pending.bitField0 |= 0x1;
                final DispatchFunctionBase dispatcher = (DispatchFunctionBase)owner;
                // The array is sized from the collection, then filled in iteration order through
                // index, giving one class name per transmitter.
                final String[] transmitterNames = new String[dispatcher.transmitters.size()];
                final Iterator iterator = dispatcher.transmitters.iterator();
                while (iterator.hasNext()) {
                    transmitterNames[index] = ((MetricTransmitter)iterator.next()).getClass().getName();
                    ++index;
                }
                final Intent intent = new Intent();
                // The component and package point the broadcast at LifeboatReceiver in this app;
                // the snapshot travels as serialized bytes under "MetricSnapshot".
                intent.setComponent(new ComponentName(dispatcher.context.getApplicationContext(), LifeboatReceiver.class));
                intent.setPackage(dispatcher.context.getApplicationContext().getPackageName());
                intent.putExtra("Transmitters", transmitterNames);
                intent.putExtra("MetricSnapshot", ((MetricSnapshotMessage)snapshotBuilder.n()).toByteArray());
                dispatcher.context.sendBroadcast(intent);
                return null;
            }
            // Registers a new receiver that runs the listener Runnable when a matching broadcast
            // for this uri arrives, then records the listener under the uri in the observer's
            // listeners; returns null.
            case 2: {
                final Object observerObject = this.primary;
                final Object listener = this.secondary;
                final Uri uri = (Uri)arg;
                final MultiAppObserver observer = (MultiAppObserver)observerObject;
                // The filter matches the action plus the uri's scheme and path, and authority "*"
                // lets any host match.
                final IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.google.android.libraries.storage.protostore.MULTI_APP");
                intentFilter.addDataScheme(uri.getScheme());
                intentFilter.addDataPath(uri.getPath(), 0);
                intentFilter.addDataAuthority("*", (String)null);
                final InvalidationReceiver receiver = new InvalidationReceiver((Runnable)listener);
                // SDK 33 and up use the overload that takes a flags argument; older versions use
                // the four-argument form.
                if (Build.VERSION.SDK_INT >= 33) {
                    observer.context.registerReceiver(receiver, intentFilter, observer.broadcastPermission, observer.handler, 2);
                }
                else {
                    observer.context.registerReceiver(receiver, intentFilter, observer.broadcastPermission, observer.handler);
                }
                // Listeners change only under observer.lock, so concurrent registrations for one
                // uri can't both store a new collection. A receiver is registered on every call,
                // even when the listener is already recorded.
                synchronized (observer.lock) {
                    final Multimap listeners = observer.listeners;
                    final Collection collection = (Collection)((hmr)listeners).a.get(uri);
                    // First listener for this uri: a fresh collection is made with it and stored;
                    // a new collection that refuses its first element breaks the Collection
                    // contract, hence the AssertionError.
                    if (collection == null) {
                        final Collection created = ((hmr)listeners).a();
                        if (!created.add(listener)) {
                            throw new AssertionError("New Collection violated the Collection spec");
                        }
                        final int size = ((hmr)listeners).b + 1;
                        ((hmr)listeners).b = size;
                        ((hmr)listeners).a.put(uri, created);
                    }
                    else if (collection.add(listener)) {
                        final int size = ((hmr)listeners).b + 1;
                        ((hmr)listeners).b = size;
                    }
                    return null;
                }
            }
            // Returns arg unchanged once every account has the type in secondary; the first
            // mismatch throws IllegalStateException naming the provider, the declared type and the
            // one found. An empty list passes.
            case 3: {
                final Object declaredType = this.secondary;
                final Object provider = this.primary;
                final List accounts = (ImmutableList)arg;
                for (int size = accounts.size(), i = index; i < size; ++i) {
                    final AuthConstants account = (AuthConstants)accounts.get(i);
                    final String type = account.type;
                    Preconditions.checkState(((String)declaredType).equals(type), "AccountProvider %s provides account(s) of different type from the declared one. Declared type: %s provided type: %s", provider, declaredType, account.type);
                }
                return accounts;
            }
            // Looks for the entry in config.items whose account type equals primary and name
            // equals secondary, and returns AccountProcessor.of with that entry's index. Entries
            // without meta are compared as AuthConstants.DEFAULT_INSTANCE; the first match in the
            // map's iteration order wins.
            case 4: {
                final Object accountType = this.primary;
                final Object accountName = this.secondary;
                final CacheConfig config = (CacheConfig)arg;
                for (final StatusProto entry : Collections.unmodifiableMap((Map<?, ? extends StatusProto>)config.items).values()) {
                    AuthConstants info;
                    if ((info = entry.meta) == null) {
                        info = AuthConstants.DEFAULT_INSTANCE;
                    }
                    if (info.type.equals(accountType)) {
                        AuthConstants infoAgain;
                        if ((infoAgain = entry.meta) == null) {
                            infoAgain = AuthConstants.DEFAULT_INSTANCE;
                        }
                        if (infoAgain.name.equals(accountName)) {
                            return AccountProcessor.of(entry.index, ExceptionMode.I_AM_THE_FRAMEWORK);
                        }
                    }
                }
                // No entry matched: throws WrappedError with the type appended, e.g. type x gives
                // "No account is found for x".
                final String type = (String)accountType;
                String concat;
                if (type.length() != 0) {
                    concat = "No account is found for ".concat(type);
                }
                else {
                    concat = new String("No account is found for ");
                }
                throw new WrappedError(concat);
            }
            // Applies the wrapped function to the config, stores the pair's first element in the
            // AtomicReference and returns the second as the new config, so the caller gets a side
            // value too. Example: a function returning (7, c2) leaves 7 in the reference and
            // returns c2.
            case 5: {
                final Object function = this.primary;
                final Object holder = this.secondary;
                final Pair pair = (Pair)((Function)function).apply((CacheConfig)arg);
                ((AtomicReference<Object>)holder).set(pair.first);
                return (CacheConfig)pair.second;
            }
            // Opens the store for a name at separator, fixed directory name, separator, name.
            // Names in the secondary set get AccountKey.shared(); every other name gets
            // AccountKey.of(1).
            case 6: {
                final Object sharedNames = this.secondary;
                final Object store = this.primary;
                final String name = (String)arg;
                AccountKey accountKey = AccountKey.of(1);
                if (((Set<String>)sharedNames).contains(name)) {
                    accountKey = AccountKey.shared();
                }
                final String separator = File.separator;
                final String separator2 = File.separator;
                final int length = String.valueOf(separator).length();
                final int length2 = String.valueOf(separator2).length();
                final int length3 = String.valueOf(name).length();
                // The 9 is the length of the fixed directory name, so the builder is sized for the
                // whole path up front; with "/" and name abc that is 1 + 9 + 1 + 3 = 14
                // characters.
                return ((FileStore2)store).open(accountKey, new StringBuilder(length + 9 + length2 + length3).append(separator).append("phenotype").append(separator2).append(name).toString(), ExceptionMode.I_AM_THE_FRAMEWORK);
            }
            // Same steps as case 6, so both ids give identical results.
            case 7: {
                final Object sharedNames = this.secondary;
                final Object store = this.primary;
                final String name = (String)arg;
                AccountKey accountKey = AccountKey.of(1);
                if (((Set<String>)sharedNames).contains(name)) {
                    accountKey = AccountKey.shared();
                }
                final String separator = File.separator;
                final String separator2 = File.separator;
                final int length = String.valueOf(separator).length();
                final int length2 = String.valueOf(separator2).length();
                final int length3 = String.valueOf(name).length();
                return ((FileStore2)store).open(accountKey, new StringBuilder(length + 9 + length2 + length3).append(separator).append("phenotype").append(separator2).append(name).toString(), ExceptionMode.I_AM_THE_FRAMEWORK);
            }
            // Delegates to refreshCaptureList with false, the captured capture list, the settings
            // arg and the processor's context.
            case 8: {
                final Object processor = this.primary;
                final Object captures = this.secondary;
                final SettingsMessage settings = (SettingsMessage)arg;
                final Context context = ((AutoImportProcessor)processor).context;
                return PageDocumentUtils.refreshCaptureList(false, (CaptureList)captures, settings, context);
            }
            // Posts a notification for the auto-imported document. Title and text come from string
            // resources, the captured page's preview is the large icon, tapping opens the main
            // activity with the document UUID and account, and one action opens the auto-import
            // settings. Returns true.
            case 9: {
                final Object processor = this.primary;
                final Object capture = this.secondary;
                final Document document = (Document)arg;
                final DeleteDocumentsPeer fileLister = ((AutoImportProcessor)processor).fileLister;
                final Bitmap bitmap = ((DraftPage)capture).previewImage;
                // A page without a preview image fails here with NullPointerException, before
                // anything is posted.
                Preconditions.checkNotNull(bitmap);
                final Object args = fileLister.args;
                final String channelId = NotificationChannel2.DETECTED_DOCUMENT_CHANNEL_ID.channelId;
                final NotificationCompat.Builder builder = ((NotificationBuilderFactory)args).builderFor(channelId);
                // The id is the low 32 bits of the author UUID's least significant half; an author
                // that isn't a UUID makes fromString throw IllegalArgumentException. Example:
                // ...-000000000005 gives 5. Documents sharing those bits share one notification
                // slot.
                final int notificationId = (int)UUID.fromString(document.author).getLeastSignificantBits();
                builder.setContentTitle(((Context)fileLister.traceCreation).getString(2132082838, new Object[] { ((Context)fileLister.traceCreation).getString(2132082729) }));
                builder.setContentText(((Context)fileLister.traceCreation).getString(2132082837));
                final String author = document.author;
                final Intent openIntent = new Intent("AUTO_IMPORT_FILE_DOCS").setClassName((Context)fileLister.traceCreation, "com.google.area120.paperwork.android.main.MainActivity").putExtra("AUTO_IMPORT_DOC_UUID", author).setFlags(268468224);
                final AccountProcessor account = (AccountProcessor)fileLister.alertDialogs;
                AccountIntents.putAccount(openIntent, account);
                // Both pending intents use notificationId as request code and differ by intent
                // action.
                final PendingIntent openPendingIntent = PendingIntentFactory.create((Context)fileLister.traceCreation, notificationId, openIntent);
                Preconditions.checkNotNull(openPendingIntent);
                builder.setContentIntent(openPendingIntent);
                builder.setPriority(1);
                builder.setLargeIcon(bitmap);
                builder.setAutoCancel(true);
                final String string = ((Context)fileLister.traceCreation).getString(2132083120);
                final Intent settingsIntent = new Intent("AUTO_IMPORT_SETTINGS").setClassName((Context)fileLister.traceCreation, "com.google.area120.paperwork.android.main.MainActivity").setFlags(268468224);
                final AccountProcessor account2 = (AccountProcessor)fileLister.alertDialogs;
                AccountIntents.putAccount(settingsIntent, account2);
                final PendingIntent settingsPendingIntent = PendingIntentFactory.create((Context)fileLister.traceCreation, notificationId, settingsIntent);
                Preconditions.checkNotNull(settingsPendingIntent);
                final Bundle bundle = new Bundle();
                builder.addAction(new NotificationCompat.Action.Builder(0, string, settingsPendingIntent).addExtras(bundle).build());
                // notify with an id already shown replaces that notification.
                final Object peer = fileLister.peer;
                final Notification notification = builder.build();
                ((NotificationManagerCompat)peer).notify(notificationId, notification);
                return result;
            }
            // Swaps the captured page for a copy that points at the new full-size image file, but
            // only while the page is still in the data source's document; otherwise the file is
            // deleted. Returns true either way.
            case 10: {
                final Object sourceObject = this.primary;
                final Object capture = this.secondary;
                final File file = (File)arg;
                final DefaultCaptureDataSource dataSource = (DefaultCaptureDataSource)sourceObject;
                // The pages are read and replaced under the data source's lock, as the annotation's
                // update of the document is.
                synchronized (dataSource) {
                final CaptureList captures = dataSource.document;
                // A null document or a page removed meanwhile means the image is no longer wanted
                // and goes to the else branch.
                if (captures != null && captures.pages.contains(capture)) {
                    ((LogBuilder)((LogBuilder)DefaultCaptureDataSource.logger.f()).i("com/google/area120/paperwork/android/capture/CaptureDataSource", "lambda$generateFullSizeImage$4", 319, "CaptureDataSource.java")).q("Full size image ready");
                    final DraftPage original = (DraftPage)capture;
                    final DraftPageBuilder pageBuilder = original.toBuilder();
                    pageBuilder.fullSizeImageFilePath = file.getPath();
                    final DraftPage fullSize = pageBuilder.build();
                    final DocumentBuilder listBuilder = captures.toBuilder();
                    // Every page equal to the original is replaced and the rest keep their order;
                    // the rebuilt list is published and notifyChanged tells listeners.
                    listBuilder.setPages((List)captures.pages.stream().map(page -> page.equals(original) ? fullSize : page).collect(Collectors.toCollection(CollectionFactory.LIST_SUPPLIER)));
                    dataSource.document = listBuilder.build();
                    dataSource.notifyChanged();
                }
                else {
                    ((LogBuilder)((LogBuilder)DefaultCaptureDataSource.logger.f()).i("com/google/area120/paperwork/android/capture/CaptureDataSource", "lambda$generateFullSizeImage$4", 316, "CaptureDataSource.java")).q("Not using full size image");
                    file.delete();
                }
                }
                return result;
            }
            // With no rotated result present, the saved original image file is deleted. The
            // optional is then mapped with the captured page, so an empty input stays empty.
            case 11: {
                final Object container = this.secondary;
                final Object capture = this.primary;
                final OptionalValue optional = (OptionalValue)arg;
                if (!optional.isPresent()) {
                    // getDone throws if the save future hasn't finished; a failed save shows up as
                    // ExecutionException and is only logged.
                    try {
                        ((File)Futures.getDone(((ResultContainer)container).saveOriginalImage)).delete();
                    }
                    catch (ExecutionException ex) {
                        LogHelper.log(DocumentResultProcessor.LOG.f(), "Error deleting temp file", "com/google/area120/paperwork/android/machinelearning/DocumentResultProcessorImpl", "lambda$getAutoRotatedPage$6", '\u0090', "DocumentResultProcessorImpl.java", ex);
                    }
                }
                return optional.transform(new FunctionDispatcher((DraftPage)capture, 2));
            }
            // Starts the captured intent only if the fragment tagged BiometricFragment exists and
            // its account equals arg; otherwise it returns false.
            case 12: {
                final Object groupObject = this.secondary;
                final Object intent = this.primary;
                final AccountProcessor account = (AccountProcessor)arg;
                final DelayedGroup group = (DelayedGroup)groupObject;
                final BiometricPromptFragment fragment = (BiometricPromptFragment)group.host.getSupportFragmentManager().findFragmentByTag("BiometricFragment");
                if (fragment != null && fragment.peer().account.equals(account)) {
                    group.runTask(new StartIntentTask((Intent)intent, 0));
                }
                else {
                    result = false;
                }
                return result;
            }
            // Builds a TagEntry whose record takes the document author as name, the label group's
            // note and items, the file name of the document's first id as description, and the
            // pages kept and mapped through the captured pages-by-id map as extras.
            case 13: {
                final Object labels = this.primary;
                final Object pagesById = this.secondary;
                final Document document = (Document)arg;
                final ProtoBuilder entryBuilder = TagEntry.DEFAULT_INSTANCE.s();
                final ProtoBuilder recordBuilder = TagRecord.DEFAULT_INSTANCE.s();
                final String author = document.author;
                if (recordBuilder.isBuilt) {
                    recordBuilder.q();
                    recordBuilder.isBuilt = false;
                }
                final TagRecord record = (TagRecord)recordBuilder.instance;
                author.getClass();
                // Bits 0x1, 0x2 and 0x4 of version are set alongside name, label and description.
                final int version = record.version |= 0x1;
                record.name = author;
                final LabelGroup group = (LabelGroup)labels;
                final String note = group.note;
                note.getClass();
                record.version = (0x2 | version);
                record.label = note;
                final ProtobufList items = group.items;
                final ProtobufList recordItems = record.items;
                if (!recordItems.c()) {
                    record.items = GeneratedMessageLite.E(recordItems);
                }
                GeneratedMessageLite.addAll(items, record.items);
                // An empty documentIds throws IndexOutOfBoundsException here, and a first id
                // missing from metadata throws IllegalArgumentException below.
                final String firstId = (String)document.documentIds.get(0);
                firstId.getClass();
                final Map metadata = document.metadata;
                if (!metadata.containsKey(firstId)) {
                    throw new IllegalArgumentException();
                }
                final String fileName = ((ScanPageProto)metadata.get(firstId)).fileName;
                if (recordBuilder.isBuilt) {
                    recordBuilder.q();
                    recordBuilder.isBuilt = false;
                }
                final TagRecord recordWithFile = (TagRecord)recordBuilder.instance;
                fileName.getClass();
                recordWithFile.version |= 0x4;
                recordWithFile.description = fileName;
                // Pages go through a filter and a map both built on pagesById, and the results
                // stay in document order.
                final Iterable iterable = (Iterable)document.pages.stream().filter(new DispatchPredicate((Map)pagesById, 6)).map(new DispatchFunction((Map)pagesById, 4)).collect(Collectors.toCollection(CollectionFactory.LIST_SUPPLIER));
                if (recordBuilder.isBuilt) {
                    recordBuilder.q();
                    recordBuilder.isBuilt = false;
                }
                final TagRecord recordWithExtras = (TagRecord)recordBuilder.instance;
                final ProtobufList extras = recordWithExtras.extras;
                if (!extras.c()) {
                    recordWithExtras.extras = GeneratedMessageLite.E(extras);
                }
                GeneratedMessageLite.addAll(iterable, recordWithExtras.extras);
                if (entryBuilder.isBuilt) {
                    entryBuilder.q();
                    entryBuilder.isBuilt = false;
                }
                final TagEntry entry = (TagEntry)entryBuilder.instance;
                final TagRecord builtRecord = (TagRecord)recordBuilder.n();
                builtRecord.getClass();
                entry.tag = builtRecord;
                entry.count |= 0x1;
                return (TagEntry)entryBuilder.n();
            }
            // Only secondary is used: the captured document and the page arg go to buildConfig.
            case 14: {
                final Object completed = this.secondary;
                final PageEntry page = (PageEntry)arg;
                return ExperimentsHelper.buildConfig((CompletedDocument)completed, page);
            }
            // For each pending delete, starts a unary DeleteDocument call carrying its file id and
            // adds the future, chained to a follow-up step on the worker's executor, to the
            // captured list. An empty batch adds nothing. Returns true once the calls are started,
            // not when they finish.
            case 15: {
                final Object worker = this.primary;
                final Object futures = this.secondary;
                final Iterator iterator = ((FileUploadBatch)arg).entries.iterator();
                while (iterator.hasNext()) {
                    final String fileId = ((FileUploadEntry)iterator.next()).fileId;
                    final SyncWorker syncWorker = (SyncWorker)worker;
                    final PaperworkServiceStub stub = syncWorker.channelFactory;
                    final ProtoBuilder requestBuilder = StringMessage.DEFAULT_INSTANCE.s();
                    if (requestBuilder.isBuilt) {
                        requestBuilder.q();
                        requestBuilder.isBuilt = false;
                    }
                    final StringMessage request = (StringMessage)requestBuilder.instance;
                    fileId.getClass();
                    request.text = fileId;
                    final StringMessage builtRequest = (StringMessage)requestBuilder.n();
                    final Channel channel = stub.channel;
                    // The descriptor is built lazily with double-checked locking on the class; the
                    // second read inside the lock stops two threads from both building and storing
                    // it.
                    MethodDescriptor method = PaperworkServiceGrpc.deleteDocumentMethod;
                    if (method == null) {
                        synchronized (PaperworkServiceGrpc.class) {
                            method = PaperworkServiceGrpc.deleteDocumentMethod;
                            if (method == null) {
                                final MethodDescriptorBuilder methodBuilder = MethodDescriptor.newBuilder();
                                methodBuilder.type = MethodType.UNARY;
                                methodBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("paperwork.v1.PaperworkService", "DeleteDocument");
                                methodBuilder.setSampledToLocalTracing();
                                methodBuilder.requestMarshaller = ProtoLiteUtils.marshaller(StringMessage.DEFAULT_INSTANCE);
                                methodBuilder.responseMarshaller = ProtoLiteUtils.marshaller(EmptyMessageU.DEFAULT_INSTANCE);
                                method = methodBuilder.build();
                                PaperworkServiceGrpc.deleteDocumentMethod = method;
                            }
                        }
                    }
                    ((List)futures).add(FutureOperations.transformAsync(ClientCalls.futureUnaryCall(channel.newCall(method, stub.callOptions), builtRequest), new PipelineStep(syncWorker, fileId, 17), syncWorker.executor));
                }
                return result;
            }
            case 19: {
                // The pending deletes (arg) with the deleted document (primary, its id) queued, for
                // the delete work to delete it on the server.
                final ProtoBuilder entryBuilder = FileUploadEntry.defaultInstance.createBuilder();
                entryBuilder.copyOnWrite();
                ((FileUploadEntry) entryBuilder.instance).fileId = (String) this.primary;
                final ProtoBuilder batchBuilder = ((FileUploadBatch) arg).toBuilder();
                batchBuilder.copyOnWrite();
                ((FileUploadBatch) batchBuilder.instance).ensureEntriesIsMutable();
                ((FileUploadBatch) batchBuilder.instance).entries.add(entryBuilder.build());
                // Nothing checks whether the id is already queued, so adding it twice leaves two
                // entries.
                return batchBuilder.build();
            }
            case 20: {
                // The pending deletes (arg) without the document (primary) the server has deleted.
                final ProtoBuilder batchBuilder = ((FileUploadBatch) arg).toBuilder();
                batchBuilder.copyOnWrite();
                ((FileUploadBatch) batchBuilder.instance).ensureEntriesIsMutable();
                ((FileUploadBatch) batchBuilder.instance).entries
                    .removeIf(entry -> ((FileUploadEntry) entry).fileId.equals(this.primary));
                // Every entry with the id is removed; when none match, the result has the same
                // entries as the input.
                return batchBuilder.build();
            }
            // Reached for caseId values without their own branch: opens a call on the channel arg
            // with the captured method descriptor and call options.
            default: {
                final Object method = this.secondary;
                final Object options = this.primary;
                final Channel channel = (Channel)arg;
                final CallSettings callOptions = (CallSettings)options;
                return channel.newCall((MethodDescriptor)method, callOptions);
            }
        }
    }
    
    public ArgBoundFunction(final DispatchFunctionBase primary, final MetricPayload secondary, final int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    public ArgBoundFunction(final MultiAppObserver primary, final Runnable secondary, final int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    public ArgBoundFunction(final AutoImportProcessor primary, final CaptureList secondary, final int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    public ArgBoundFunction(final AutoImportProcessor primary, final DraftPage secondary, final int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    public ArgBoundFunction(final DefaultCaptureDataSource primary, final DraftPage secondary, final int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    public ArgBoundFunction(final ExperimentsHelper primary, final CompletedDocument secondary, final int caseId, final byte[] array) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    public ArgBoundFunction(final ResultContainer secondary, final DraftPage primary, final int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }
    
    public ArgBoundFunction(final DelayedGroup secondary, final Intent primary, final int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }
    
    public ArgBoundFunction(final SyncWorker primary, final List secondary, final int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    public ArgBoundFunction(final LabelGroup primary, final Map secondary, final int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    public ArgBoundFunction(final Function primary, final AtomicReference secondary, final int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    public ArgBoundFunction(final MethodDescriptor secondary, final CallSettings primary, final int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }
    
    public ArgBoundFunction(final String primary, final int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = "";
    }
    
    public ArgBoundFunction(final String secondary, final int caseId, final byte[] array) {
        this.caseId = caseId;
        this.primary = "google";
        this.secondary = secondary;
    }
    
    public ArgBoundFunction(final String secondary, final WrapperHelper primary, final int caseId, final byte[] array, final byte[] array2) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }
    
    public ArgBoundFunction(final Set secondary, final FileStore2 primary, final int caseId, final byte[] array) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }
}
