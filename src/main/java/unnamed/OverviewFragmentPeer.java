/*
 * Backs the capture overview screen. It holds the latest capture list, which CaptureDataObserver
 * fills in, and serves that list to menu actions and page options. It also finds or creates the
 * child preview fragment, toggles the screen's loading state and opens a confirmation screen for
 * one page. getCurrentCapture and showPageOptions need document to be set first.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.FragmentManager;

import com.google.area120.paperwork.android.R;

import android.view.View;

import com.google.area120.paperwork.android.capture.OverviewFragment;

public final class OverviewFragmentPeer {
    public static final Logger5 LOG = Logger5.forName("com/google/area120/paperwork/android/capture/OverviewFragmentPeer");
    /**
     * Null until the first capture list arrives, then replaced whole on each update.
     */
    public CaptureList document;
    /**
     * Mirrors the loading state set by setLoading.
     */
    public boolean previewing;
    public final FlagManager host;
    private final AccountProcessor ids;
    public final AnalyticsLogger docStore;
    public final CapturePages repository;
    public final FuturesMixin executor;
    public final OverviewFragment fragment;
    public final FileStore2 events;
    public final AppHelper pdfs;
    public final FutureCallback saveCallback;

    static void clearLoading(OverviewFragment overviewFragment) {
        setLoading(overviewFragment, false);
    }

    public static void setLoading(OverviewFragment fragment, boolean z) {
        // The flag is updated even if the fragment has no root view yet.
        fragment.getPeer().previewing = z;
        View view = fragment.rootView;
        if (view != null) {
            // 8 is View.GONE and 0 is View.VISIBLE. While loading, the spinner container shows and
            // the save and delete controls are hidden; afterwards the reverse holds.
            view.findViewById(R.id.loading_container).setVisibility(true != z ? 8 : 0);
            view.findViewById(R.id.save_button).setVisibility(true != z ? 0 : 8);
            view.findViewById(R.id.scanner_delete).setVisibility(true != z ? 0 : 8);
        }
        // Rebuilds the options menu so it reflects the new loading state.
        fragment.getActivity().invalidateOptionsMenu();
    }

    public final DraftPage getCurrentCapture() {
        CaptureList captureList = this.document;
        Checks.checkNotNull(captureList);
        // The page index is the preview's current position, so the preview must hold the same
        // pages as document.
        return (DraftPage) captureList.pages.get(getPreviewFragment().getPeer().getCurrentPosition());
    }

    public final DocumentPreviewFragment getPreviewFragment() {
        FragmentManager manager = this.fragment.getChildFragmentManager();
        DocumentPreviewFragment previewFragment = (DocumentPreviewFragment) manager.findFragmentByTag("PREVIEW_FRAGMENT");
        // The fragment is created lazily and committed with commitNow, so the next
        // findFragmentByTag call finds it instead of creating a second one.
        if (previewFragment == null) {
            previewFragment = DocumentPreviewPeer.newInstance(this.ids,
                    this.fragment.getResources().getDimensionPixelSize(R.dimen.camera_preview_height));
            FragmentTransaction ft = manager.beginTransaction();
            ft.replace(R.id.document_preview, previewFragment, "PREVIEW_FRAGMENT");
            ft.commitNow();
        }
        return previewFragment;
    }

    public final void showPageOptions(DraftPage bitmapParcelOwner, int i) {
        ProtoBuilder builder = PageSelectionProto.DEFAULT_INSTANCE.newBuilder();
        CaptureList captureList = this.document;
        Checks.checkNotNull(captureList);
        String str = captureList.documentId;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        PageSelectionProto pageSelectionProto = (PageSelectionProto) builder.instance;
        // A null document id throws before any field is written.
        if (str == null) {
            throw new NullPointerException();
        }
        // Each field that is set also sets its presence bit: 1 for the document id, 2 for the page
        // uuid stored as pageTitle, 4 for the page index and 8 for the flag.
        pageSelectionProto.bitField0 |= 1;
        pageSelectionProto.documentId = str;
        String str2 = bitmapParcelOwner.pageUuid;
        pageSelectionProto.bitField0 |= 2;
        pageSelectionProto.pageTitle = str2;
        // The index is stored one lower than the argument; for example, i = 3 gives pageIndex 2.
        pageSelectionProto.pageIndex = i - 1;
        pageSelectionProto.bitField0 |= 4;
        pageSelectionProto.bitField0 |= 8;
        pageSelectionProto.flag = true;
        BundleHolder holder = BundleHolder.forProto(builder.build());
        this.host.bindFragment(this.fragment).navigate(R.id.pageConfirmationFragment, holder.toBundle());
    }

    public OverviewFragmentPeer(FlagManager host, AccountProcessor ids, AnalyticsLogger docStore, CapturePages repository,
                                FuturesMixin executor, OverviewFragment overviewFragment, FileStore2 events, AppHelper pdfs, byte[] unused0, byte[] unused1, byte[] unused2) {
        this.host = host;
        this.ids = ids;
        this.docStore = docStore;
        this.repository = repository;
        this.executor = executor;
        this.fragment = overviewFragment;
        this.events = events;
        this.pdfs = pdfs;
        // Enables the options menu that setLoading invalidates.
        overviewFragment.setHasOptionsMenu(true);
        this.saveCallback = new OverviewSaveCallback(host, overviewFragment, null, null);
    }
}
