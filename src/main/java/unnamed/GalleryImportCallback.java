/*
 * Finishes a gallery import once the picked page has been produced. On failure it logs, sets the
 * peer's stage to 4 and shows an error. On success it routes the page by the request's action
 * type: it either adds the page to the capture store and opens the overview, or starts an upload
 * whose result goes to the peer's importCallback.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import com.google.area120.paperwork.android.capture.GalleryFragment;

class GalleryImportCallback implements FutureCallback<Boolean, DraftPage> {
    final GalleryFragmentPeer peer;
    final FuturesMixin executor;
    final AccountContentClient uploader;
    final CapturePages store;
    final FlagManager host;
    final GalleryFragment fragment;
    final CaptureRequest2 request;

    @Override
    public final void onFailure(Boolean input, Throwable tt) {
        LogHelper.log(GalleryFragmentPeer.LOG.at(), "Gallery import error",
                "com/google/area120/paperwork/android/capture/GalleryFragmentPeer$2", "onFailure", '¡',
                "GalleryFragmentPeer.java", tt);
        // Stage 4 marks the import as over before the message is shown.
        this.peer.stage = 4;
        GalleryFragmentPeer.showMessage(this.host, this.fragment, R.string.gallery_error_getting_image);
    }

    @Override
    public final void onSuccess(Boolean input, DraftPage bitmap) {
        // Branches on the ordinal of the requested action type.
        switch (this.peer.kind.ordinal()) {
            case 2:
                this.peer.stage = 4;
                // Adds the page without source or URL data, unlike the default branch.
                this.store.addPage(bitmap);
                this.host.bindFragment(this.fragment).show(R.id.OVERVIEW_FRAGMENT);
                return;
            case 3: {
                GalleryFragmentPeer peer = this.peer;
                // Stage 3 means the upload is in flight; the page is not added to the store in
                // this branch.
                peer.stage = 3;
                this.executor.addCallback(FutureSources.wrap(this.uploader.loadAccountsAsync(peer.requestId, bitmap)),
                        this.peer.importCallback);
                return;
            }
            default: {
                CaptureRequest2 request = this.request;
                // Bit 0x8 says the request carries stack data. In that case stackId and
                // documentTitle are passed along, and the entry point is re-read from the request
                // with the same UNKNOWN fallback the peer uses.
                if ((request.bitField0_ & 8) != 0) {
                    CapturePages pages = this.store;
                    String imageUrl = request.stackId;
                    String thumbnailUrl = request.documentTitle;
                    EntryPoint entryPoint = EntryPoint.forNumber(request.entryPoint);
                    pages.addPageWithUrls(bitmap, imageUrl, thumbnailUrl,
                            entryPoint == null ? EntryPoint.ENTRY_POINT_UNKNOWN : entryPoint);
                } else {
                    this.store.addPageWithSource(bitmap, this.peer.entryPoint);
                }
                this.peer.stage = 4;
                this.host.bindFragment(this.fragment).show(R.id.OVERVIEW_FRAGMENT);
                return;
            }
        }
    }

    GalleryImportCallback(GalleryFragmentPeer peer, FuturesMixin executor, AccountContentClient uploader, CapturePages store,
                          FlagManager host, GalleryFragment fragment, CaptureRequest2 request, byte[] unused0, byte[] unused1,
                          byte[] unused2, byte[] unused3, byte[] unused4) {
        this.peer = peer;
        this.executor = executor;
        this.uploader = uploader;
        this.store = store;
        this.host = host;
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final void onStart(Object input) {
    }
}
