/*
 * Implements the document store: it saves scanned documents and their page images, and it renames,
 * tags, deletes, imports and files documents for drive saving. Most operations start an
 * asynchronous read or update on metadataDao, pageImageStore or stackStore. They then chain a step
 * object, whose trailing int selects its behaviour, through FutureOperations on callbackExecutor.
 * Methods that return nothing hand the resulting future to FutureLogger.check with an error
 * message. Several operations log an analytics event before their asynchronous work begins.
 * writeCropped records the last saved document's uuid and bitmap, and getRootPath and loadBitmap
 * each hand these out once and then clear them.
 */
package unnamed;

import com.google.common.util.concurrent.Callables;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class DocumentStore implements LocalDocumentStore, PdfImportContext.Client {
	public static final Logger5 LOG;
	public final AccountProcessor documentDb;
	public final WorkScheduler pageDb;
	public final AnalyticsLogger analytics;
	public final Executor ioExecutor;
	public final Context context;
	private final ErrorUtils errorUtils;
	public final SyncWorker thumbnailStore;
	public final RenameDocumentPeer imageFetcher;
	public final ExperimentsHelper fileWriter;
	public final Executor callbackExecutor;
	public final PageImageManager pageImageStore;
	public final ContentUriOpener annotationStore;
	public final DeleteDocumentsPeer stackStore;
	public final DocumentRepository2 metadataDao;
	public final TimeSource timeSource;
	/**
	 * Uuid of the most recent writeCropped document; null after an auto-import save and after
	 * getRootPath has read it.
	 */
	private String lastDocUuid;
	/**
	 * Pair of a document uuid and a bitmap from writeCropped, or null; loadBitmap returns the
	 * bitmap once for a matching uuid and then clears the pair.
	 */
	private Pair pendingBitmap;

	@Override
	public final ListenableFuture writeThumbnail(String str, CompletedPage page) {
		// Starts copying the page's original image under the page uuid and logs NEW_PAGE_SAVED at
		// once, without waiting for the copy; WriteThumbnailStep runs only after the copy
		// completes.
		String renameDocument = page.pageUuid;
		ListenableFuture copy = this.pageImageStore.copyToFile(renameDocument, page.originalImagePath);
		StackDetailAdapterFactory params = new StackDetailAdapterFactory(null, null);
		params.putAnalyticsString(2, extractPageId(page.source));
		this.analytics.logEventParams(AnalyticsEvent.NEW_PAGE_SAVED, params);
		return FutureOperations.transformAsync(copy, new WriteThumbnailStep(this, str, page, renameDocument, 8), this.callbackExecutor);
	}

	static {
		// ResultCallback4 writes its drive-setting errors through this logger.
		LOG = Logger5.create("com/google/area120/paperwork/android/storage/StorageServiceImpl");
	}

	@Override
	public final ListenableFuture copyFile(String str, String renameDocument) {
		// Opens the document named by renameDocument first; PipelineStep selector 13 then works
		// with str on callbackExecutor.
		return FutureOperations.transformAsync(this.metadataDao.openDocument(renameDocument), new PipelineStep(this, str, 13), this.callbackExecutor);
	}

	@Override
	public final ListenableFuture deleteFile(String str) {
		// The DOCUMENT_DELETED event is logged before the delete starts, so it is recorded even
		// when the delete later fails.
		this.analytics.logEvent(AnalyticsEvent.DOCUMENT_DELETED);
		return FutureOperations.transformAsync(this.metadataDao.renameDocument(str), new PipelineStep(this, str, 12), this.callbackExecutor);
	}

	@Override
	public final ListenableFuture deleteFiles(List list) {
		// Builds one future per list entry through DispatchFunction selector 9 and waits for all
		// of them; the combined result is replaced with null, so callers learn only whether it
		// completed or failed.
		return FutureOperations.whenAllSucceed((Iterable) list.stream().map(new DispatchFunction(this, 9)).collect(Collectors.toCollection(CollectionSupplier.ARRAY_LIST_4))).transform(Callables.returning(null), DirectExecutor.INSTANCE);
	}

	@Override
	public final ListenableFuture renderPage(Document newStack, String str, Bitmap bitmap, CropQuad cropQuad, int i, EnhancementType enhancementType) {
		// The stack's author field is passed to ThumbnailTask as a string; the bitmap is written
		// first, and the crop, rotation and enhancement are used only once that write completes.
		String str2 = newStack.author;
		return FutureOperations.transformAsync(this.pageImageStore.writeBitmap(bitmap), new ThumbnailTask(this, str2, str, cropQuad, i, enhancementType, newStack), this.callbackExecutor);
	}

	@Override
	public final void touchFile(String str) {
		// Loads the document's pages and handles the outcome in FutureCallback3 selector 2; the
		// caller gets no future and cannot wait on it.
		FutureOperations.addCallback(this.metadataDao.loadPages(str), new FutureCallback3(this, 2), this.callbackExecutor);
	}

	@Override
	public final void ensureDirectory(String uuid) {
		// Reads the save-to-drive setting. ResultCallback4 kind 0 then marks the document for
		// drive saving or as filed, and it only logs if the setting cannot be read.
		FutureOperations.addCallback(this.stackStore.getSaveToDriveState().load(), new ResultCallback4(this, uuid, 0), this.callbackExecutor);
	}

	@Override
	public final void writeCropped(String uuid, Bitmap bitmap, EntryPoint entryPoint, List list, int i) {
		// Logs DOCUMENT_SAVED with the entry point's name and with i as numPages, then logs one
		// NEW_PAGE_SAVED per source in list; i is logged as given and is not compared with
		// list.size().
		StackDetailAdapterFactory params = new StackDetailAdapterFactory(null, null);
		params.putAnalyticsString(1, entryPoint.name());
		((Bundle) params.store).putInt("numPages", i);
		this.analytics.logEventParams(AnalyticsEvent.DOCUMENT_SAVED, params);
		for (ParcelEnumFirst source : (List<ParcelEnumFirst>) list) {
			StackDetailAdapterFactory pageParams = new StackDetailAdapterFactory(null, null);
			pageParams.putAnalyticsString(2, extractPageId(source));
			this.analytics.logEventParams(AnalyticsEvent.NEW_PAGE_SAVED, pageParams);
		}
		Pair pair;
		if (entryPoint == EntryPoint.ENTRY_POINT_AUTO_IMPORT) {
            // If autoimport, don't take this bitmap for future use.
			this.lastDocUuid = null;
            pair = null;
        } else {
			// Outside auto-import the uuid is remembered even when bitmap is null, so getRootPath
			// still returns it while loadBitmap returns null.
			this.lastDocUuid = uuid;
            if (bitmap != null) {
                pair = new Pair<String, Bitmap>(uuid, bitmap);
            } else {
                pair = null;
            }
		}
		// Overwrites any earlier pair that was never claimed, so only the latest saved bitmap can
		// be handed out.
		this.pendingBitmap = pair;
	}

	@Override
	public final void savePage(String uuid, PageEntry entry) {
		// Logs TAG_ADDED and adds entry to the document's tags through addTagToDocument.
		this.analytics.logEvent(AnalyticsEvent.TAG_ADDED);
		FutureLogger.check(addTagToDocument(uuid, entry), "Error adding tag");
	}

	@Override
	public final void updatePage(String uuid, PageEntry entry) {
		// Logs TAG_REMOVED and removes entry from the document's tags through
		// removeTagFromDocument.
		this.analytics.logEvent(AnalyticsEvent.TAG_REMOVED);
		FutureLogger.check(removeTagFromDocument(uuid, entry), "Error removing tag");
	}

	@Override
	public final void saveDocumentFile(Document newStack, String originalImagePath) {
		// Updates the stack's author document with DispatchFunction selector 10, built from
		// originalImagePath; DocumentStep selector 17 then runs with the stack and the path, and
		// failures are reported as Error removing page.
		FutureLogger.check(FutureOperations.transformAsync(modifyPage(newStack.author, new DispatchFunction(originalImagePath, 10)), new DocumentStep(this, newStack, originalImagePath, 17), this.callbackExecutor), "Error removing page");
	}

	@Override
	public final void moveFile(String oldUuid, String newUuid) {
		// Opens the document for newUuid; PipelineStep selector 14 then acts with oldUuid, and
		// failures are reported as Error removing stack.
		FutureLogger.check(FutureOperations.transformAsync(this.metadataDao.openDocument(newUuid), new PipelineStep(this, oldUuid, 14), this.callbackExecutor), "Error removing stack");
	}

	private static String extractPageId(ParcelEnumFirst source) {
		// Drops the first 12 characters of the source constant's name; for example, a 15-character
		// name yields its last 3, and a name shorter than 12 characters throws
		// StringIndexOutOfBoundsException.
		return source.name().substring(12);
	}

	public final ListenableFuture addTagToDocument(String uuid, PageEntry entry) {
		// Both tag methods go through modifyDocumentMetadata and differ only in the
		// DispatchFunction selector: 7 adds and 8 removes.
		return modifyDocumentMetadata(uuid, new DispatchFunction(entry, 7));
	}

	public final ListenableFuture removeTagFromDocument(String uuid, PageEntry entry) {
		return modifyDocumentMetadata(uuid, new DispatchFunction(entry, 8));
	}

	@Override
	public final void exportPage(String oldUuid, String name, String value, Boolean flag, int i) {
		// The name is trimmed once, so FunctionDispatcher and RenameDocumentFunction both see the
		// same name; a null name throws here, before any storage work starts.
		name = name.trim();
		FutureLogger.check(FutureOperations.transformAsync(FutureOperations.transform(this.metadataDao.renameDocument(oldUuid), new FunctionDispatcher(name, 14), this.callbackExecutor), new RenameDocumentFunction(this, oldUuid, name, value, i, flag), this.callbackExecutor), "Failed to rename document");
	}

	@Override
	public final void renameFile(String oldUuid, String newUuid) {
		// Follows the same shape as exportPage: renameDocument on oldUuid, then FunctionDispatcher
		// selector 15 with newUuid, then DocumentStep selector 19.
		FutureLogger.check(FutureOperations.transformAsync(FutureOperations.transform(this.metadataDao.renameDocument(oldUuid), new FunctionDispatcher(newUuid, 15), this.callbackExecutor), new DocumentStep(this, oldUuid, newUuid, 19), this.callbackExecutor), "Failed to update note");
	}

	public final ListenableFuture modifyDocument(String newUuid, Function function) {
		// Runs the update function through metadataDao.updateDocument, then maps the result with
		// FunctionDispatcher selector 13 on callbackExecutor; ResultCallback4 calls this to mark
		// drive filing.
		return FutureOperations.transform(this.metadataDao.updateDocument(newUuid, function), new FunctionDispatcher(this, 13), this.callbackExecutor);
	}

	public final ListenableFuture modifyPage(String newUuid, Function function) {
		// Wraps function in DispatchFunction selector 14 before the update, then continues
		// asynchronously with PageTask selector 5.
		return FutureOperations.transformAsync(this.metadataDao.updateDocument(newUuid, new DispatchFunction(function, 14)), new PageTask(this, 5), this.callbackExecutor);
	}

	public final ListenableFuture modifyDocumentMetadata(String newUuid, Function function) {
		// Wraps function in DispatchFunction selector 11 and delegates to modifyDocument, so tag
		// changes and writePages pass through two wrappers.
		return modifyDocument(newUuid, new DispatchFunction(function, 11));
	}

	@Override
	public final ListenableFuture writePages(String newUuid, List pages) {
		// pages is carried in DispatchFunction selector 13 and applied as a metadata update.
		return modifyDocumentMetadata(newUuid, new DispatchFunction(pages, 13));
	}

	@Override
	public final ListenableFuture saveBitmap(CompletedDocument document, Bitmap bitmap, ListenableFuture pendingAnnotate) {
		ExperimentsHelper fileWriter = this.fileWriter;
		// Opens a trace section; it is attached to the returned chain and closed on both the
		// normal path and the throwing path.
		TraceSection trace = Tracing.beginSection("Add Document");
		ListenableFuture transform;
		try {
			// hashMap maps a page index to the future of that page's full-size copy, and arrayList
			// gathers every copy future. For example, with three pages where only page 1 has a
			// full-size path, arrayList holds four futures and hashMap holds only key 1.
			Map hashMap = new HashMap();
			List arrayList = new ArrayList();
			for (int i = 0; i < document.pages.size(); i++) {
				CompletedPage page = (CompletedPage) document.pages.get(i);
				arrayList.add(this.pageImageStore.copyToFile(page.pageUuid, page.originalImagePath));
				if (page.fullSizeImagePath != null) {
					// Creates a new page image file, after which PageTask selector 3 works with
					// the full-size path; both steps run on the page image store's own executor.
					ListenableFuture transformAsync = FutureOperations.transformAsync(this.pageImageStore.newPageImageFile().toFuture(), new PageTask(page.fullSizeImagePath, 3), this.pageImageStore.executor);
					arrayList.add(transformAsync);
					hashMap.put(Integer.valueOf(i), transformAsync);
				}
			}
			// Once every copy succeeds, ManifestFunction selector 7 combines the document with the
			// indexed full-size futures and PipelineStep selector 10 continues; both run on
			// fileWriter.bounds cast to an Executor.
			transform = FutureOperations.transformAsync(FutureOperations.whenAllSucceed(arrayList).transform(new ManifestFunction(document, hashMap, 7), (Executor) fileWriter.bounds), new PipelineStep(fileWriter, document, 10, null), (Executor) fileWriter.bounds);
			// The ImportStepFunction selector 18 follow-up is only checked, not returned, so the
			// caller's future does not wait for it.
			FutureLogger.check(FutureOperations.transformAsync(transform, new ImportStepFunction(fileWriter, 18, null), (Executor) fileWriter.contentView), "Error generating document files");
			trace.attach(transform);
		} catch (Throwable th) {
			// If setup throws, the trace is still closed; a failure while closing is attached to
			// the original throwable as suppressed through reflection, and the original is
			// rethrown.
			try {
				trace.close();
			} catch (Throwable th2) {
				try {
					Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class}).invoke(th, new Object[]{th2});
				} catch (Exception e) {
				}
			}
			throw th;
		}
		trace.close();
		// pendingAnnotate is optional. When given, ContinuationTask selector 12 runs on ioExecutor
		// after both it and the document chain succeed, and its failures are reported, not
		// returned.
		if (pendingAnnotate != null) {
			FutureLogger.check(FutureOperations.whenAllSucceed(pendingAnnotate, transform).callAsync(new ContinuationTask(this, pendingAnnotate, document, 12), this.ioExecutor), "Error applying ongoing annotate");
		}
		// The caller's future is the document chain mapped by StepFunction with the document and
		// the bitmap; the bitmap is null when called from upload.
		return FutureOperations.transform(transform, new StepFunction(this, document, bitmap, 4), this.callbackExecutor);
	}

	/**
	 * Stores a document imported from a PDF (PdfImportContext.Client) as a new scan is stored, in
	 * the stack stackId when one is given; the future gives the stored Document.
	 */
	@Override
	public final ListenableFuture upload(CompletedDocument document, String stackId) {
		// An empty stackId is treated like null, and the passed document itself is changed before
		// saving.
		document.stackId = stackId == null || stackId.isEmpty() ? null : stackId;
		return saveBitmap(document, null, null);
	}

	@Override
	public final Bitmap loadBitmap(String oldUuid) {
		Bitmap bitmap;
		// Returns the bitmap only when the pending pair's uuid matches, then clears the pair so a
		// second call gets null; a call with another uuid leaves the pair in place.
		if (this.pendingBitmap == null || !((String) this.pendingBitmap.first).equals(oldUuid)) {
			bitmap = null;
		} else {
			bitmap = (Bitmap) this.pendingBitmap.second;
			this.pendingBitmap = null;
		}
		return bitmap;
	}

	@Override
	public final String getRootPath() {
		// Read-once: the uuid is cleared here, so a second call returns null until writeCropped
		// runs again.
		String uuid = this.lastDocUuid;
		this.lastDocUuid = null;
		return uuid;
	}

	@Override
	public final Task getDirectory() {
		return new SavedDocumentsTask(this);
	}

	@Override
	public final Task getFile(String uuid) {
		// ColorPreviewTask selector 5 is wrapped under a key built from the uuid.
		return ErrorUtils.wrap(new ColorPreviewTask(this, uuid, 5), DocumentKeys.buildKey(uuid));
	}

	@Override
	public final Task getTempDirectory() {
		// The task is wrapped under the fixed key GET_SAVED_DOCUMENTS.
		return ErrorUtils.wrap(new DirectoryTask(this, 8), "GET_SAVED_DOCUMENTS");
	}

	@Override
	public final ListenableFuture importUri(Document newStack, Uri uri) {
		// The import work starts on ioExecutor, and ContinuationTask selector 11 receives the
		// stack and the uri.
		return FutureOperations.submitAsync(new ContinuationTask(this, newStack, uri, 11), this.ioExecutor);
	}

	/**
	 * Only stores its collaborators; no work starts until a method is called.
	 */
	public DocumentStore(AccountProcessor documentDb, WorkScheduler pageDb, AnalyticsLogger analytics, Executor ioExecutor, Context context, ErrorUtils errorUtils, SyncWorker thumbnailStore, RenameDocumentPeer imageFetcher, ExperimentsHelper fileWriter, Executor callbackExecutor, PageImageManager pageImageStore, ContentUriOpener annotationStore, DeleteDocumentsPeer stackStore, DocumentRepository2 metadataDao, TimeSource timeSource, byte[] bArr, byte[] bArr2, byte[] bArr3) {
		this.documentDb = documentDb;
		this.pageDb = pageDb;
		this.analytics = analytics;
		this.ioExecutor = ioExecutor;
		this.context = context;
		this.errorUtils = errorUtils;
		this.thumbnailStore = thumbnailStore;
		this.imageFetcher = imageFetcher;
		this.fileWriter = fileWriter;
		this.callbackExecutor = callbackExecutor;
		this.pageImageStore = pageImageStore;
		this.annotationStore = annotationStore;
		this.stackStore = stackStore;
		this.metadataDao = metadataDao;
		this.timeSource = timeSource;
	}
}
