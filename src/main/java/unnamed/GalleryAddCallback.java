/*
 * Handles the outcome of adding a gallery page, setting the peer's stage to 4 in both cases. A
 * failure is logged and a message resource is shown through the peer; a success reports a
 * PageListProto carrying the peer's requestId through the fragment's MetricsLogger.
 */
package unnamed;

import com.google.area120.paperwork.android.capture.GalleryFragment;

class GalleryAddCallback implements FutureCallback {
    final GalleryFragmentPeer peer;
    final FlagManager host;

    public GalleryAddCallback(GalleryFragmentPeer peer, FlagManager host, GalleryFragment fragment, byte[] unused0,
                              byte[] unused1) {
        this.peer = peer;
        this.host = host;
        this.fragment = fragment;
    }

    final GalleryFragment fragment;

    @Override // unnamed.fgi
    public final void onFailure(Object v, Throwable th) {
        LogHelper.logFailure(GalleryFragmentPeer.LOG.f(), "Add page error", "com/google/area120/paperwork/android/capture/GalleryFragmentPeer$1",
                "onFailure", 'y', "GalleryFragmentPeer.java", th);
        peer.stage = 4;
        GalleryFragmentPeer.showMessage(host, fragment, 2132082774);
    }

    @Override // unnamed.fgi
    public final void onPending(Object obj) {
    }

    @Override // unnamed.fgi
    public final void onSuccess(Object voidValue, Object voidValue2) {
        GalleryFragmentPeer galleryPeer = peer;
        galleryPeer.stage = 4;
        MetricsLogger metricsLogger = host.bindFragment(fragment);
        ProtoBuilder builder = PageListProto.DEFAULT_INSTANCE.s();
        String requestId = peer.requestId;
        if (builder.isBuilt) {
            builder.q();
            builder.isBuilt = false;
        }
        PageListProto message = (PageListProto) builder.instance;
        // getClass() throws NullPointerException when requestId is null, before the message is
        // changed.
        requestId.getClass();
        // Bit 1 of bitField0 records that name is set.
        message.bitField0 |= 1;
        message.name = requestId;
        PageListProto.markEnabled(message);
        // The finished message is reported under an id resource.
        metricsLogger.c(2131427772, builder.n());
    }
}
