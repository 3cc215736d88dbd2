/*
 * A single Callable whose behaviour depends on the kind value; target holds the one input that the
 * chosen branch casts and uses. Every constructor only stores its argument, so the kind must match
 * the target's type, or call fails with a ClassCastException. The branches join futures, read or
 * create a persisted sync epoch, load stored account ids, open cache files, empty a directory,
 * detect a page quad, resolve cache directives, and (the default kind) perform a multipart upload.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.google.bionics.scanner.rectifier.QuadDetector;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

public final class DispatchCallable implements Callable {
    public final Object target;
    private final int kind;

    public DispatchCallable(Map map, int kind) {
        this.target = map;
        this.kind = kind;
    }

    public DispatchCallable(CacheDirective cacheDirective, int kind) {
        this.target = cacheDirective;
        this.kind = kind;
    }

    public DispatchCallable(List list, int kind) {
        this.target = list;
        this.kind = kind;
    }

    public DispatchCallable(File file, int kind) {
        this.target = file;
        this.kind = kind;
    }

    public DispatchCallable(ListenableFuture pendingFuture, int kind) {
        this.target = pendingFuture;
        this.kind = kind;
    }

    public DispatchCallable(ExperimentsHelper experimentsHelper, int kind, byte[] unused) {
        this.target = experimentsHelper;
        this.kind = kind;
    }

    public DispatchCallable(DraftPage bitmapParcelOwner, int kind) {
        this.target = bitmapParcelOwner;
        this.kind = kind;
    }

    public DispatchCallable(SyncDataStore syncDataStore, int kind) {
        this.target = syncDataStore;
        this.kind = kind;
    }

    public DispatchCallable(ConfigHolder configHolder, int kind, byte[] unused) {
        this.target = configHolder;
        this.kind = kind;
    }

    public DispatchCallable(LogWrapper logWrapper, int kind) {
        this.target = logWrapper;
        this.kind = kind;
    }

    public DispatchCallable(UploadRequest uploadRequest, int kind) {
        this.target = uploadRequest;
        this.kind = kind;
    }

    public DispatchCallable(AccountContentClient accountContentClient, int kind, byte[] unused_1, byte[] unused_2) {
        this.target = accountContentClient;
        this.kind = kind;
    }

    public DispatchCallable(Bitmap bitmap, int kind) {
        this.target = bitmap;
        this.kind = kind;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.kind) {
            // Kind 3 only checks that every future in the list succeeded: getDone rethrows the
            // first failure as an ExecutionException, and throws if a future is not done yet.
            case 3:
                for (Object pendingFuture : (List) this.target) {
                    Futures.getDone((ListenableFuture) pendingFuture);
                }
                return null;
            // Kind 6 logs each failed future as a warning and continues, so one failed wipeout
            // task neither stops the others nor fails the call.
            case 6:
                for (Object pendingFuture2 : (List) this.target) {
                    try {
                        Futures.getDone((ListenableFuture) pendingFuture2);
                    } catch (ExecutionException e) {
                        LogHelper.log(SyncLogs.LOGGER.atWarning(), "Wipeout task failed.", "com/google/apps/tiktok/storage/wipeout/WipeoutSynclet", "lambda$sync$0", '4', "WipeoutSynclet.java", e.getCause());
                    }
                }
                return null;
            case 7:
                // Kind 7 returns the map's key set view, which reflects later changes to the map.
                return ((Map) this.target).keySet();
            case 17:
                // Kind 17 flattens each element through the mapper into a single list.
                return (List) ((Collection) this.target).stream().flatMap(FunctionHolder.FUTURE_STREAM_MAPPER).collect(Collectors.toCollection(CollectionFactory.LIST_FACTORY));
            // Kind 9 returns the sync epoch and loads or creates it once under the write lock, so
            // concurrent callers cannot both write a new one.
            case 9:
                SyncDataStore syncDataStore = (SyncDataStore) this.target;
                syncDataStore.rwLock.writeLock().lock();
                try {
                    // Once initialized is true, the stored epoch is returned without touching
                    // storage.
                    if (!syncDataStore.initialized.get()) {
                        long j;
                        ProtoBuilder protoBuilder;
                        try {
                            SessionMessage readMessage = syncDataStore.readMessage();
                            j = readMessage.timeoutMillis;
                            protoBuilder = (ProtoBuilder) readMessage.createBuilder(5);
                            protoBuilder.mergeFrom(readMessage);
                        } catch (IOException e2) {
                            syncDataStore.reportError(e2);
                            // A read failure falls back to the current time, which is positive, so
                            // that value is used as the epoch directly and is not written back.
                            j = System.currentTimeMillis();
                            protoBuilder = SessionMessage.DEFAULT_INSTANCE.newBuilder();
                        }
                        // A stored value of 0 or less means no epoch exists yet, so one is created
                        // from the clock and persisted.
                        if (j > 0) {
                            syncDataStore.epoch = j;
                            syncDataStore.initialized.set(true);
                        } else {
                            long currentTimeMillis = System.currentTimeMillis();
                            syncDataStore.epoch = currentTimeMillis;
                            if (protoBuilder.isBuilt) {
                                protoBuilder.copyOnWrite();
                                protoBuilder.isBuilt = false;
                            }
                            SessionMessage sessionMessage = (SessionMessage) protoBuilder.instance;
                            sessionMessage.flags |= 1;
                            sessionMessage.timeoutMillis = currentTimeMillis;
                            // The epoch only stays uninitialized when writing it failed with an IOException.
                            boolean saved = true;
                            try {
                                syncDataStore.writeMessage((SessionMessage) protoBuilder.build());
                            } catch (IOException e3) {
                                LogHelper.log(SyncDataStore.LOGGER.atSevere(), "Could not write sync epoch. Using current time but future runs may be delayed.", "com/google/apps/tiktok/sync/impl/SyncManagerDataStore", "lambda$getSyncEpoch$0", 'n', "SyncManagerDataStore.java", e3);
                                saved = false;
                            } finally {
                                // After a failed write, this call still returns the new epoch, but
                                // the next call reads and writes again because initialized stays
                                // false.
                                syncDataStore.initialized.set(saved);
                            }
                        }
                    }
                    // Reads also take the write lock, so the value returned is the one this caller
                    // or an earlier one settled.
                    return Long.valueOf(syncDataStore.epoch);
                } finally {
                    syncDataStore.rwLock.writeLock().unlock();
                }
            case 16:
                Map map = (Map) this.target;
                ((LogBuilder) ((LogBuilder) SyncManager.LOGGER.atLevel()).withSite("com/google/area120/paperwork/android/storage/sync/SyncManager", "lambda$downloadDocumentImages$18", 324, "SyncManager.java")).logMessage("all images downloaded and saved");
                return CollectionUtils.copyMap(map);
            // Kinds 10 and 11 behave the same.
            case 10:
            case 11:
                return PageMath.toNormalizedPage((DraftPage) this.target);
            case 12:
                Object obj = this.target;
                try {
                    // Kind 12 passes the client's context to copyAssetFolder; an IOException
                    // yields null instead of an exception.
                    return ViewUtils2.copyAssetFolder((Context) ((AccountContentClient) obj).sequence, "photo-ocr");
                } catch (IOException e4) {
                    return null;
                }
            case 14:
                ((Releasable) ((ExperimentsHelper) this.target).layoutParams).release();
                return true;
            case 15:
                return (List) ((Collection) this.target).stream().map(FunctionHolder.FOLDER_MAPPER).filter(FilterPredicate.Filter13).map(FunctionHolder.DOCUMENT_MAPPER).collect(Collectors.toCollection(CollectionSupplier.ARRAY_LIST_11));
            case 18:
                Object obj2 = this.target;
                ByteBlobOutput newOutput = ByteBlob.newOutput();
                ((Bitmap) obj2).compress(Bitmap.CompressFormat.JPEG, 40, newOutput);
                return newOutput;
            case 5:
                return ((LogWrapper) this.target).event.toByteArray();
            case 2:
                // Kind 2 opens the cache file for writing. If that fails, it creates the missing
                // parent directories and retries once, rethrowing the first error when the parent
                // cannot be created.
                File file = ((AppHelper) ((ConfigHolder) this.target).value).getCacheFile();
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e5) {
                    File parentFile = file.getParentFile();
                    // mkdirs returns false when the directory already exists, so exists() is
                    // checked as well.
                    if (parentFile.mkdirs() || parentFile.exists()) {
                        return new FileOutputStream(file);
                    }
                    throw e5;
                }
            case 0:
                File file2 = ((AppHelper) ((ConfigHolder) this.target).value).getCacheFile();
                // Kind 0 opens the cache file for reading and lets a FileNotFoundException
                // propagate.
                return new FileInputStream(file2);
            case 1:
                File file3 = ((AppHelper) ((ConfigHolder) this.target).value).getCacheFile();
                File parentFile2 = file3.getParentFile();
                // Kind 1 returns the File itself, not a stream, once its parent is an existing
                // directory; a regular file in the parent's place makes it throw.
                if (parentFile2.mkdirs() || (parentFile2.exists() && parentFile2.isDirectory())) {
                    return file3;
                }
                throw new FileNotFoundException("Cannot create parent directory.");
            case 4:
                Object obj3 = this.target;
                File file4 = (File) obj3;
                // Deletes everything below the directory and expects it to end up empty and read-only.
                if (file4.exists()) {
                    BitmapHolder helper = FileUtil.helper;
                    WrapperHelper wrapperHelper = new WrapperHelper(helper, null, null);
                    ImmutableSet copyOf = ImmutableSet.copyOf(ImmutableSet.of(obj3));
                    Iterator it = copyOf.iterator();
                    while (it.hasNext()) {
                        BitmapHolder.release(it.next());
                    }
                    FileWalker fileWalker = new FileWalker(wrapperHelper, copyOf, null);
                    Iterator it2 = fileWalker.iterator();
                    boolean z = true;
                    while (it2.hasNext()) {
                        File file5 = (File) it2.next();
                        // The root itself is skipped, and z records whether every delete
                        // succeeded, so one failed delete does not stop the walk.
                        if (!file4.equals(file5) && file5.exists()) {
                            file5.setWritable(true, true);
                            z &= file5.delete();
                        }
                    }
                    // The wipe fails if any delete failed, if setWritable(false, false) on the
                    // root fails, or if any entry remains; owner write access on the root is
                    // restored before the exception is thrown.
                    if (!z || !file4.setWritable(false, false) || file4.list().length != 0) {
                        file4.setWritable(true, true);
                        String valueOf = String.valueOf(obj3);
                        throw new RuntimeException(valueOf.length() != 0 ? "Failed to wipe: ".concat(valueOf) : new String("Failed to wipe: "));
                    }
                }
                // A directory that does not exist counts as already wiped.
                return null;
            case 8:
                Object obj4 = this.target;
                ImmutableSet.Builder builder2 = ImmutableSet.builder();
                SessionMessage sessionMessage2;
                try {
                    // Kind 8 loads the account ids stored in the sync data; a read error is
                    // reported and yields an empty set.
                    sessionMessage2 = ((SyncDataStore) obj4).readMessage();
                } catch (IOException e6) {
                    ((SyncDataStore) obj4).reportError(e6);
                    return builder2.build();
                }
                Iterator it3 = sessionMessage2.items.iterator();
                while (it3.hasNext()) {
                    // The set builder drops any entry equal to one already added.
                    builder2.add(AccountProcessor.forId((Integer) it3.next(), ExceptionMode.I_AM_THE_FRAMEWORK));
                }
                return builder2.build();
            case 13:
                // Kind 13 requires the file future to be done already; getDone throws otherwise.
                File file6 = (File) Futures.getDone((Future) this.target);
                // The native rectifier is used when its library loads; otherwise the other
                // extractor is called with the same path and argument.
                PointF[] vertices = (NativeLibLoader.load("rectifier") ? QuadDetector.extractQuadsInFile(file6.getAbsolutePath(), 1) : RectifierStandIn.extractQuadsInFile(file6.getAbsolutePath(), 1)).getVertices();
                // The image file is deleted once detection returns, and the first four vertices
                // become the crop corners, so at least four vertices are needed.
                file6.delete();
                return OptionalValue.of(CropQuad.create(vertices[0], vertices[1], vertices[2], vertices[3]));
            case 19:
                CacheDirective cacheDirective = (CacheDirective) this.target;
                CacheMode cacheMode = CacheMode.DEFAULT_CACHE_OK_IF_VALID;
                // The mode ordinal decides the path: 0 and 4 release and then load fresh, 1 and 3
                // release and then load cached, and 2 returns an absent value without releasing.
                switch (cacheDirective.mode.ordinal()) {
                    case 0:
                    case 4:
                        cacheDirective.releasable.release();
                        return cacheDirective.loader.loadFresh();
                    case 1:
                    case 3:
                        cacheDirective.releasable.release();
                        return cacheDirective.loader.loadCached();
                    case 2:
                        return AbsentOptional.INSTANCE;
                    default:
                        // Any ordinal outside 0 to 4 throws.
                        throw new IllegalStateException("Unrecognized directive");
                }
            default:
                // The default kind uploads the request; failures inside the try become failed
                // UploadResults instead of exceptions.
                UploadRequest uploadRequest = (UploadRequest) this.target;
                UploadResult result;
                try {
                    synchronized (uploadRequest) {
                    }
                    uploadRequest.reset();
                    // Sends the request as a multipart upload with a random boundary.
                    Random random = new Random();
                    StringBuilder sb = new StringBuilder();
                    // The boundary is 70 characters, each drawn at random from
                    // UploadRequest.ALPHABET.
                    for (int i = 0; i < 70; i++) {
                        char[] alphabet = UploadRequest.ALPHABET;
                        sb.append(alphabet[random.nextInt(alphabet.length)]);
                    }
                    String sb2 = sb.toString();
                    HeaderBuilder headerBuilder = new HeaderBuilder();
                    HeaderBuilder headerBuilder2 = new HeaderBuilder();
                    for (String str : (Set<String>) uploadRequest.headers.keys()) {
                        // Headers whose normalized name starts with "content-" go into the body
                        // part, and all other headers go into the request headers.
                        if (HeaderNames.normalize(str).startsWith("content-")) {
                            headerBuilder.put(str, uploadRequest.headers.get(str));
                        } else {
                            headerBuilder2.put(str, uploadRequest.headers.get(str));
                        }
                    }
                    MultipartBody multipartBody = new MultipartBody(sb2, uploadRequest.fileName, headerBuilder, uploadRequest.options);
                    headerBuilder2.put("X-Goog-Upload-Protocol", "multipart");
                    // The request headers gain the upload protocol and a content type that carries
                    // the same boundary used to delimit the body.
                    headerBuilder2.put("Content-Type", sb2.length() != 0 ? "multipart/related; boundary=".concat(sb2) : new String("multipart/related; boundary="));
                    UploadCall send = uploadRequest.transport.send(uploadRequest.url, uploadRequest.method, headerBuilder2, multipartBody);
                    if (uploadRequest.listener != null) {
                        synchronized (uploadRequest) {
                            UploadListener listener = uploadRequest.listener;
                            send.setProgressListener(new ProgressForwarder(uploadRequest, listener), uploadRequest.progressInterval, uploadRequest.progressExecutor);
                        }
                    }
                    Future future;
                    synchronized (uploadRequest) {
                        future = send.getFuture();
                    }
                    UploadResult providerPair;
                    try {
                        // Blocks until the upload finishes; interruption or an execution error
                        // becomes a RuntimeException, which the outer catch turns into an UNKNOWN
                        // failure.
                        providerPair = (UploadResult) future.get();
                    } catch (InterruptedException | ExecutionException e7) {
                        String message = String.valueOf(e7.getMessage());
                        throw new RuntimeException(message.length() != 0 ? "Unexpected error occurred: ".concat(message) : new String("Unexpected error occurred: "));
                    }
                    if (providerPair.isFailure()) {
                        // A cancellation resets the request and still builds a result from the
                        // pair's second value; any other upload failure is rethrown and caught
                        // below.
                        if (((UploadException) providerPair.first).status != UploadStatus.CANCELED) {
                            throw (Throwable) providerPair.first;
                        }
                        uploadRequest.reset();
                    }
                    result = new UploadResult((CameraOpenResult) providerPair.second, (byte[]) null);
                } catch (UploadException e8) {
                    result = new UploadResult(e8);
                } catch (Throwable th) {
                    result = new UploadResult(new UploadException(UploadStatus.UNKNOWN, th));
                }
                synchronized (uploadRequest) {
                    UploadListener uploadListener = uploadRequest.listener;
                    // The listener is notified only on success, and only after the result is
                    // final.
                    if (uploadListener != null && result.isSuccess()) {
                        uploadListener.onFinished((UploadCall) uploadRequest);
                    }
                }
                return result;
        }
    }
}
