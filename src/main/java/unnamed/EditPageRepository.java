/*
 * Serves the page under edit as a PageItem. load and applyEdits chain their step after the
 * document export, status reports currentPage without waiting on any work, and saveEdits enhances
 * the original bitmap and installs the result through EditPageApplier. currentPage is the state
 * these share: EditPageApplier writes it, while status and saveEdits read it.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Keeps the page being edited in memory; loading and saving both export the document named by
 * label.
 * The document's id is label, the edited page's id key (the page of a new document is found by key).
 */
public final class EditPageRepository implements PageItem {
    public final HomeFragmentPeer settings;
    public final int id;
    public final CapturePages pageSource;
    public EditPage currentPage;
    public final LocalDocumentStore pageMap;
    public final String label;
    private final DocumentRepository2 pageStore;
    private final ImageEnhancer engine;
    public final PageImageManager imageStore;
    public final StoreHolder saver;
    public final Executor callbackExecutor;
    public final Executor executor;
    public final String key;
    /**
     * Passed straight to the enhancer on every saveEdits call.
     */
    public boolean forceRefresh;

    public EditPageRepository(Executor executor, ImageEnhancer enhanceEngine, CapturePages pageSource, Executor callbackExecutor, DocumentRepository2 source, HomeFragmentPeer settings, PageImageManager imageStore, StoreHolder saver, LocalDocumentStore pageMap, String label, int id, String key, byte[] unused) {
        this.executor = executor;
        this.engine = enhanceEngine;
        this.pageSource = pageSource;
        this.callbackExecutor = callbackExecutor;
        this.settings = settings;
        this.imageStore = imageStore;
        this.saver =  saver;
        this.pageStore = source;
        this.pageMap = pageMap;
        this.label = label;
        this.id = id;
        this.key = key;
    }

    @Override
    public final ListenableFuture load() {
        return FutureOperations.transformAsync(this.pageStore.exportDocument(this.label), new ImportStepFunction(this, 7), this.executor);
    }

    @Override
    public final FutureSource status() {
        EditPage editPage = this.currentPage;
        if (editPage == null) {
            // With no page yet, the result is ResultFactory.ABSENT in a completed future rather
            // than a failed one.
            return FutureSource.wrap(FutureChain.from(Futures.immediateFuture(ResultFactory.ABSENT)));
        }

        // The page is paired with the current wall-clock time in milliseconds.
        return FutureSource.wrap(FutureChain.from(Futures.immediateFuture(ResultFactory.of(editPage, System.currentTimeMillis()))));
    }


    public final ListenableFuture applyEdits(EditPage editPage) {
        // Runs its step on callbackExecutor, unlike load and loadFrom, which use executor.
        return FutureOperations.transformAsync(this.pageStore.exportDocument(this.label), new SwitchingAsyncFunction(this, editPage, 19), this.callbackExecutor);
    }

    public final void saveEdits(CropQuad crop, int rotation, EnhancementType enhancement, int mode) {
        EditPage editPage = this.currentPage;
        // Saving needs a loaded page; otherwise this throws NullPointerException before any work
        // starts.
        Preconditions.checkNotNull(editPage);
        // Enhancement starts from the unedited original, so pageImage is rebuilt from it on each
        // save rather than from the previous pageImage. EditPageApplier runs on the direct
        // executor, in whichever thread completes enhancement, and saver receives the chain with
        // describe() as its label.
        this.saver.commit(FutureOperations.transformAsync(this.engine.enhance(editPage.original, crop, rotation, enhancement, this.forceRefresh), new EditPageApplier(this, editPage, crop, rotation, enhancement, mode), DirectExecutor.INSTANCE), this.describe());
    }

    public final ListenableFuture loadFrom(ConfigHolder configHolder) {
        return FutureOperations.transformAsync(configHolder.getConfig(), new SwitchingAsyncFunction(this, configHolder, 17, null), this.executor);
    }

    @Override
    public final String describe() {
        // Produces "EditPage " followed by key, e.g. "EditPage abc" for key abc.
        return String.format("EditPage %s", this.key);
    }
}
