package unnamed;

public class ColorAdjustDataCallback implements FutureCallback<ColorAdjustData> {

    final ColorEnhancePreviewPeer peer;

    /**
     * Stores the three versions on the peer, then redraws. A failure leaves the existing previews
     * unchanged.
     */
    @Override
    public final void onSuccess(ColorAdjustData result) {
        ColorEnhancePreviewPeer peer = this.peer;
        peer.adjustData = result;
        peer.refreshPreviews();
    }

    public ColorAdjustDataCallback(ColorEnhancePreviewPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onFailure(Throwable t) {

    }

    @Override
    public final void onComplete() {

    }
}
