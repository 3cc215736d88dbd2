/*
 * Ends a gallery PDF import. Either outcome sets the peer's stage to 4; failure logs and shows the
 * PDF error message, and success opens the menu screen.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import com.google.area120.paperwork.android.capture.GalleryFragment;

class GalleryPdfCallback implements FutureCallback<Void, Void> {
    final GalleryFragmentPeer peer;
    final FlagManager host;
    final GalleryFragment fragment;

    @Override
    public final void onFailure(Void input, Throwable gg) {
        LogHelper.log(GalleryFragmentPeer.LOG.at(), "Gallery PDF Error",
                "com/google/area120/paperwork/android/capture/GalleryFragmentPeer$3",
                "onFailure", '±', "GalleryFragmentPeer.java", gg);
        this.peer.stage = 4;
        GalleryFragmentPeer.showMessage(this.host, this.fragment, R.string.gallery_error_getting_pdf);
    }

    @Override
    public final void onSuccess(Void input, Void result) {
        this.peer.stage = 4;
        // Success opens the menu fragment, not the overview that single pages go to.
        this.host.bindFragment(this.fragment).show(R.id.MENU_FRAGMENT);
    }

    GalleryPdfCallback(GalleryFragmentPeer peer, FlagManager host, GalleryFragment fragment, byte[] unused0, byte[] unused1) {
        this.peer = peer;
        this.host = host;
        this.fragment = fragment;
    }

    @Override
    public final void onStart(Object input) {
    }
}
