/*
 * Receives the result of a future and hands it to a preview peer, which then redraws with the new
 * bitmaps.
 */
package unnamed;

public class ColorAdjustDataCallback implements FutureCallback2<ColorAdjustData> {

    final ColorEnhancePreviewPeer peer;

    @Override
    public final void onSuccess(Object result) {
        ColorEnhancePreviewPeer peer = this.peer;
        // Stored before the refresh because refreshPreviews reads adjustData and returns early
        // while it is null.
        peer.adjustData = (ColorAdjustData) result;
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
