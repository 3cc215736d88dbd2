/*
 * Future callback for a key/value update. On success the peer bound to the fragment finishes it;
 * on failure the error is logged and, if the fragment still has a view, a snackbar is shown. The
 * start event is ignored.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

import android.view.View;

import com.google.area120.paperwork.android.saveddocuments.keyvalues.KeyValueEditFragment;

final class KeyValueUpdateCallback implements FuturesMixinCallback
{
    final FlagManager peer;
    final KeyValueEditFragment fragment;

    @Override
    public final void onFailure(final Object o, final Throwable t) {
        LogHelper.log(KeyValueEditPeer.logger.f(), "Error updating key values", "com/google/area120/paperwork/android/saveddocuments/keyvalues/KeyValueEditFragmentPeer$1", "onFailure", '\u0099', "KeyValueEditFragmentPeer.java", t);
        // The view is null when the fragment has no view at the moment the failure arrives, so the
        // snackbar is skipped rather than made without an anchor.
        final View fragmentView = this.fragment.getView();
        if (fragmentView != null) {
            Snackbar.make(fragmentView, 2132083005, 0).show();
        }
    }

    @Override
    public final void onSuccess(final Object o, final Object o2) {
        this.peer.bindFragment(this.fragment).finish();
    }
    
    public KeyValueUpdateCallback(final FlagManager peer, final KeyValueEditFragment fragment, final byte[] array, final byte[] array2) {
        this.peer = peer;
        this.fragment = fragment;
    }

    @Override
    public final void onStarted(final Object o) {}
}
