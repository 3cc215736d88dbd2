/*
 * Keeps the capture document in progress as an immutable CaptureList and replaces it on each add,
 * remove or update. After each change, notifyChanged dispatches to the store under the shared
 * lock. Pages are identified by pageUuid. The first page drives background processing: reprocess
 * cancels unfinished futures from the previous run, scales that page's preview, builds an
 * annotation request and splits the result into a document future and a page future, each
 * dispatched under the same lock. Added and updated pages also get a full-size image generated on
 * executor, and getSession runs one task per page in sequence before combining the results.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.ExecutionSequencer;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Holds the document being captured and processes its pages. */
public final class DefaultCaptureDataSource implements CapturePages {

  public static final Logger5 logger =
      Logger5.l("com/google/area120/paperwork/android/capture/CaptureDataSource");
  /**
   * The same object is passed with every dispatch and returned by getLock.
   */
  private final Object lock = new Object();

  private final ListeningExecutorService backgroundExecutor;
  public final LocalDocumentStore eventLogger;
  public final DocumentFileGenerator dataProvider;
  public final Executor executor;
  private final StoreHolder dispatcher;
  private final Uploader imageProcessor;

  public final Context context;

  /**
   * When non-null, reprocess passes "Reissue Call" to its closeable before starting a new run.
   */
  public AnnotatedExecution pendingCall;
  public CaptureList document;

  /**
   * pageFuture, imageFuture and documentFuture hold the futures of the latest reprocess run, so
   * the next run can cancel any that are unfinished.
   */
  public ListenableFuture pageFuture;

  /** The image processing future for the first page. */
  private ListenableFuture imageFuture;

  private ListenableFuture documentFuture;

  @Override
  public ListenableFuture getInitialState() {
    return Futures.immediateFuture(null);
  }

  @Override
  public FutureSource getDocumentInfo() {
    // Without a document the result is ResultFactory.EMPTY. Otherwise the document is paired with
    // the current wall-clock time in milliseconds.
    if (document == null) {
      return FutureSource.wrap(FutureChain.from(Futures.immediateFuture(ResultFactory.EMPTY)));
    }
    return FutureSource.wrap(
        FutureChain.from(Futures.immediateFuture(ResultFactory.create(document, System.currentTimeMillis()))));
  }

  @Override
  public Object getLock() {
    return lock;
  }

  @Override
  public DraftPage findPage(String page) {
    // Throws NullPointerException when no document exists and IllegalArgumentException when no
    // page has the given pageUuid. When several pages match, the first one is returned.
    Preconditions.checkNotNull(document);
    for (DraftPage p : document.pages) {
      if (p.pageUuid.equals(page)) {
        return p;
      }
    }
    throw new IllegalArgumentException("Page not found");
  }

  @Override
  public synchronized ListenableFuture getSession() {
    CaptureList list = document;
    Preconditions.checkNotNull(list);
    // pages.get(0) throws on an empty list, so a session needs at least one page. The first page's
    // preview is passed to the final step.
    Bitmap initialBitmap = list.pages.get(0).previewImage;
    List futures = new ArrayList();
    // The ExecutionSequencer starts each page's task only after the previous task finishes, so
    // pages are handled one at a time in list order even on a multi-threaded executor.
    ExecutionSequencer futureBuilder = ExecutionSequencer.create();
    for (DraftPage page : list.pages) {
      Callable callable =
          Propagation.wrapCallableWithTrace(
              new DispatchCallable(page, 11));
      Executor pageExecutor = executor;
      Preconditions.checkNotNull(pageExecutor);
      futures.add(futureBuilder.submit(callable, pageExecutor));
    }
    // After the per-page futures, ListResultFunction runs on backgroundExecutor with the list and
    // the futures. SwitchingAsyncFunction, given the first preview bitmap, then produces the
    // returned future.
    return FutureOperations.transformAsync(
        FutureOperations.whenAllSucceed(futures)
            .call(new ListResultFunction(list, futures, 3), backgroundExecutor),
        new SwitchingAsyncFunction(
            this, initialBitmap, 15),
        backgroundExecutor);
  }

  public DefaultCaptureDataSource(
      Executor executor,
      Context context,
      DocumentFileGenerator dataProvider,
      ListeningExecutorService backgroundExecutor,
      LocalDocumentStore eventLogger,
      StoreHolder dispatcher,
      Uploader imageProcessor) {
    this.executor = executor;
    this.context = context;
    this.dataProvider = dataProvider;
    this.backgroundExecutor = backgroundExecutor;
    this.eventLogger = eventLogger;
    this.dispatcher = dispatcher;
    this.imageProcessor = imageProcessor;
  }

  /**
   * Notifies the store that the data has changed.
   */
  public void notifyChanged() {
    dispatcher.dispatch(Futures.immediateFuture(null), lock);
  }

  /**
   * Adds a new page to the end of the current capture list.
   */
  @Override
  public void addPage(DraftPage page) {
    if (document == null) {
      // No document yet, so start a new one with an unknown entry point.
      ((LogBuilder) ((LogBuilder) logger.f())
              .i("com/google/area120/paperwork/android/capture/CaptureDataSource", "addPage", 142,
                  "CaptureDataSource.java"))
          .q("Adding page unknown document");
      addPageWithSource(page, EntryPoint.ENTRY_POINT_UNKNOWN);
    } else {
      DocumentBuilder builder = document.toBuilder();
      // Start the pages builder lazily, carrying over any pages set so far.
      if (builder.pagesBuilder == null) {
        if (builder.pages == null) {
          builder.pagesBuilder = ImmutableList.builder();
        } else {
          builder.pagesBuilder = ImmutableList.builder();
          builder.pagesBuilder.addAll(builder.pages);
          builder.pages = null;
        }
      }
      // Appending never changes pages.get(0), so, unlike the other mutations, this path starts no
      // reprocess.
      builder.pagesBuilder.add(page);
      document = builder.build();
      notifyChanged();
    }
    generateFullSizeImage(page);
  }

  @Override
  public void addPageWithSource(DraftPage page, EntryPoint entryPoint) {
    addPageWithUrls(page, null, null, entryPoint);
  }

  @Override
  public void addPageWithUrls(
      DraftPage page, String url1, String url2, EntryPoint entryPoint) {
    // The document is replaced by one built from this single page. It must be set before reprocess
    // runs, because reprocess reads it.
    document = PageDocumentUtils.createCaptureList(page, url1, url2, entryPoint);
    reprocess();
    notifyChanged();
    generateFullSizeImage(page);
  }

  /**
   * Synchronized like getSession, so two runs cannot interleave while they cancel and replace the
   * future fields.
   */
  private synchronized void reprocess() {
    ((LogBuilder) ((LogBuilder) logger.d())
            .i("com/google/area120/paperwork/android/capture/CaptureDataSource", "beginProcessing",
                214, "CaptureDataSource.java"))
        .q("Begin processing");
    // cancel(true) may interrupt work that is still running. Futures that have already finished
    // are left alone.
    if (imageFuture != null && !imageFuture.isDone()) {
      imageFuture.cancel(true);
    }
    if (documentFuture != null && !documentFuture.isDone()) {
      documentFuture.cancel(true);
    }
    if (pageFuture != null && !pageFuture.isDone()) {
      pageFuture.cancel(true);
    }
    if (pendingCall != null) {
      pendingCall.closeable.accept("Reissue Call");
    }
    CaptureList list = document;
    Preconditions.checkNotNull(list);
    // Only the first page is processed, and its preview must be non-null.
    DraftPage page = list.pages.get(0);
    Uploader processor = imageProcessor;
    Bitmap bitmap = page.previewImage;
    Preconditions.checkNotNull(bitmap);
    ListenableFuture processPage;
    String documentId = list.documentId;
    String pageId = page.pageUuid;
    // A RuntimeException from scaling or building the request becomes a failed future. The
    // callback and both dispatches below still run and see the failure, and the exception does not
    // reach the caller.
    try {
      Bitmap scaled = BitmapScaler.scaleDownForAnnotation(bitmap);
      processPage =
          FutureOperations.transform(
              AnnotateRequests.fromBitmap(scaled, processor.executor),
              new StepFunction(
                  processor, documentId, pageId, 6),
              processor.executor);
    } catch (RuntimeException e) {
      processPage = Futures.immediateFailedFuture(e);
    }
    FutureOperations.addCallback(
        processPage,
        new ResultCallback2(this, 5),
        backgroundExecutor);
    // Both derived futures come from the same processPage, one through AsyncFunctions.FIRST and
    // one through SECOND. Each is transformed by TaskFunction and then dispatched under lock.
    ListenableFuture documentFuture =
        FutureOperations.transformAsync(processPage, AsyncFunctions.FIRST, backgroundExecutor);
    dispatcher.dispatch(
        FutureOperations.transform(
            documentFuture,
            new TaskFunction(this, 13),
            backgroundExecutor),
        lock);
    ListenableFuture pageFuture =
        FutureOperations.transformAsync(processPage, AsyncFunctions.SECOND, backgroundExecutor);
    dispatcher.dispatch(
        FutureOperations.transform(
            pageFuture,
            new TaskFunction(this, 14),
            backgroundExecutor),
        lock);
    // These are stored last, so the next reprocess cancels exactly these futures.
    imageFuture = processPage;
    this.documentFuture = documentFuture;
    this.pageFuture = pageFuture;
  }

  /**
   * Removes a page from the current capture list.
   */
  @Override
  public void removePage(DraftPage page) {
    // Removing the first page triggers reprocessing of the new first page. A false return from
    // File.delete is ignored.
    CaptureList list = document;
    Preconditions.checkNotNull(list);
    // Computed before the list is rebuilt, and true only when the removed page is currently first.
    // Example: removing A from [A, B, C] gives [B, C] and reprocesses B, while removing B gives
    // [A, C] with no reprocess.
    boolean reprocess =
        !list.pages.isEmpty() && page.pageUuid.equals(list.pages.get(0).pageUuid);
    List pages = new ArrayList();
    for (DraftPage p : list.pages) {
      if (page.pageUuid.equals(p.pageUuid)) {
        // The deleted files are those named by the passed page, not by the matched list entry.
        File file = new File(page.fullSizeOriginalFilePath);
        file.delete();
        String thumbnailPath = page.fullSizeImageFilePath;
        if (thumbnailPath != null) {
          new File(thumbnailPath).delete();
        }
      } else {
        pages.add(p);
      }
    }
    DocumentBuilder builder = list.toBuilder();
    builder.setPages(pages);
    document = builder.build();
    notifyChanged();
    // Skipped when the list has become empty, because reprocess reads pages.get(0).
    if (reprocess && !pages.isEmpty()) {
      reprocess();
    }
  }

  private void generateFullSizeImage(DraftPage page) {
    // Runs on executor. A failure is only logged and never reaches the caller.
    FutureLogger.logOnFailure(
        FutureOperations.submitAsync(new SwitchAsyncCallable(this, page, 1), executor),
        "Error generating full size image");
  }

  /**
   * Replaces a page with its updated version and reprocesses when the first page changed.
   */
  @Override
  public void updatePage(DraftPage page) {
    CaptureList list = document;
    Preconditions.checkNotNull(list);
    boolean reprocess = false;
    List updatedPages = new ArrayList();
    // Pages are matched by pageUuid and keep their positions. Example: updating [A, B] with A'
    // gives [A', B] and marks reprocess, because the match is at index 0.
    for (int i = 0; i < list.pages.size(); i++) {
      DraftPage p = list.pages.get(i);
      if (!p.pageUuid.equals(page.pageUuid)) {
        updatedPages.add(p);
      } else if (i == 0) {
        reprocess = true;
        updatedPages.add(page);
      } else {
        reprocess = false;
        updatedPages.add(page);
      }
      generateFullSizeImage(page);
    }

    DocumentBuilder builder = list.toBuilder();
    builder.setPages(updatedPages);
    // The builder is flagged through setReprocess before build, and processing restarts only after
    // notifyChanged has dispatched the new list.
    if (reprocess) {
      builder.setReprocess(true);
    }
    document = builder.build();
    notifyChanged();
    if (reprocess) {
      reprocess();
    }
  }
}
