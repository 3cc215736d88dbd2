/*
 * Reacts to each new capture list for the overview screen. It stores the list on the peer, turns
 * every page into a preview, shows the previews scrolled to the last page and rebinds the save
 * button. Errors are only logged, and completion does nothing.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.area120.paperwork.android.R;

import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CaptureDataObserver implements FutureCallback2<CaptureList> {
    final OverviewFragmentPeer peer;

    @Override
    public final void onNext(Object document) {
        CaptureList document2 = (CaptureList) document;
        OverviewFragmentPeer peer = this.peer;
        // The document is stored before the view check, so the peer's current document is updated
        // even when the fragment has no view.
        peer.document = document2;
        Fragment fragment = peer.fragment;
        View view = fragment.getView();
        if (view == null) {
            return;
        }
        // Rebuilds the options menu for the newly arrived document.
        fragment.getActivity().invalidateOptionsMenu();
        DocumentPreviewFragment previewFragment = peer.getPreviewFragment();
        List pages = document2.pages;
        int size = pages.size();
        List previews = new ArrayList<>(size);
        for (int i = 0; i < pages.size(); i++) {
            DraftPage bitmapParcelOwner = (DraftPage) pages.get(i);
            String str = bitmapParcelOwner.fullSizeImageFilePath;
            // A page saved to disk is previewed from its JPEG path; otherwise its in-memory
            // preview bitmap must be present, which checkNotNull enforces.
            if (str != null) {
                previews.add(new JpegPreview(str, i));
            } else {
                Bitmap bitmap = bitmapParcelOwner.previewImage;
                Checks.checkNotNull(bitmap);
                previews.add(new BitmapPreview(bitmap, i));
            }
        }
        // The second argument is the last index, so three pages give position 2.
        previewFragment.getPeer().showPages(previews, pages.size() - 1, true, true);
        // The listener is set again on every emission and replaces the previous one.
        view.findViewById(R.id.save_button).setOnClickListener(
                peer.pdfs.wrapClickListener(new DialogClickListener(peer, 10), "Click save button"));
    }

    public CaptureDataObserver(OverviewFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable tt) {
        LogHelper.log(OverviewFragmentPeer.LOG.at(), "CaptureDataSource onError",
                "com/google/area120/paperwork/android/capture/OverviewFragmentPeer$2",
                "onError", '¸', "OverviewFragmentPeer.java", tt);
    }
}
