/*
 * Holds the dependencies of the post-scan stack fragment and offers two actions: posting a
 * PostScanLoadEvent from the fragment, and loading saved-document suggestions. loadDocument passes
 * the repository's future to fileStore.listen with a SuggestionsCallback2, which shows the results
 * in the fragment's filing-name view. The callbacks in this package reach the fragment, image
 * loader, stores and pipeline through this peer's public fields.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.google.area120.paperwork.android.stacks.postscan.PostScanStackFragment;

public final class PostScanPeer {
    /**
     * Static logger shared by the post-scan callbacks for their severe and warning entries.
     */
    public static final Logger5 logger = Logger5.forName("com/google/area120/paperwork/android/stacks/postscan/PostScanStackFragmentPeer");

    public final AppHelper appHelper;
    public final String peerId;
    public final FlagManager flagManager;
    public final RequestManager imageLoader;
    public final FileStore2 fileStore;
    public final Pipeline pipeline;
    public final PostScanStackFragment fragment;
    public final DocumentRepository documentRepository;
    public final LocalDocumentStore localDocumentStore;
    public final AnalyticsLogger analyticsLogger;
    public final DocumentPeer documentPeer;

    public PostScanPeer(FlagManager flagManager, AnalyticsLogger analyticsLogger, String peerId,
                        DocumentRepository documentRepository, PostScanStackFragment fragment, RequestManager imageLoader, Pipeline pipeline,
                        DocumentPeer documentPeer, LocalDocumentStore localDocumentStore, FileStore2 fileStore,
                        AppHelper appHelper, byte[] unusedFirst, byte[] unusedSecond, byte[] unusedThird) {
        this.flagManager = flagManager;
        this.analyticsLogger = analyticsLogger;
        this.peerId = peerId;
        this.documentRepository = documentRepository;
        this.fragment = fragment;
        this.imageLoader = imageLoader;
        this.pipeline = pipeline;
        this.documentPeer = documentPeer;
        this.localDocumentStore = localDocumentStore;
        this.fileStore = fileStore;
        this.appHelper = appHelper;
    }

    public final void requestRefresh() {
        EventBus.sendFromFragment(new PostScanLoadEvent(), this.fragment);
    }

    /**
     * Results arrive in SuggestionsCallback2, which drops them if the fragment has no view by
     * then.
     */
    public final void loadDocument(String docId, String query, boolean useCache) {
        this.fileStore.listen(this.documentRepository.getSavedDocuments(docId, query, useCache), new SuggestionsCallback2(this));
    }
}
