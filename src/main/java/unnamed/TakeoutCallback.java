/*
 * Handles the outcome of the takeout request started by TakeoutClickListener. A failure is logged,
 * and the dialog switches to the error state. A success code is first mapped to a number. Codes 1
 * and 2 show a snackbar and dismiss the dialog, and every other code also falls into the error
 * state.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

import com.google.area120.paperwork.android.R;

import android.app.Dialog;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

class TakeoutCallback implements FutureCallback<Void, Integer> {
    final TakeoutDialogFragmentPeer peer;
    final TakeoutDialogFragment fragment;

    public TakeoutCallback(TakeoutDialogFragmentPeer peer, TakeoutDialogFragment fragment) {
        this.peer = peer;
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(Void request) {
    }

    @Override
    public final void onFailure(Void request, Throwable error) {
        LogHelper.log(TakeoutDialogFragmentPeer.LOGGER.getLogger(), "Takeout error", "com/google/area120/paperwork/android/drive/takeout/TakeoutDialogFragmentPeer$1", "onFailure", 'a', "TakeoutDialogFragmentPeer.java", error);
        applyErrorState();
    }

    private final void applyErrorState() {
        // The mode is stored on the peer before any view changes, so onCreateDialog and
        // onSaveInstanceState see the error state even when no dialog exists right now.
        this.peer.takeoutMode = 3;
        Dialog dialog = this.fragment.dialog;
        if (dialog != null) {
            TakeoutDialogFragmentPeer.applyState(3, (TextView) dialog.findViewById(R.id.dialog_title), dialog.findViewById(R.id.progress_bar),
                    (MaterialButton) dialog.findViewById(R.id.submit), dialog.findViewById(R.id.success_icon),
                    (TextView) dialog.findViewById(R.id.dialog_body));
        }
    }

    @Override
    public final void onSuccess(Void request, Integer num) {
        int i;
        // Codes 0..3 map to 2..5 and anything else maps to 0. Example: num=2 gives 4, the
        // sync-start snackbar; num=1 gives 3, the no-network snackbar; num=0 gives 2 and reaches
        // applyErrorState.
        switch (num.intValue()) {
            case 0:
                i = 2;
                break;
            case 1:
                i = 3;
                break;
            case 2:
                i = 4;
                break;
            case 3:
                i = 5;
                break;
            default:
                i = 0;
                break;
        }
        if (i == 3 || i == 4) {
            // Duration 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(this.fragment.getActivity().getWindow().getDecorView(), i == 4 ? R.string.sync_start_message : R.string.no_network_message, 0).show();
            Dialog dialog = this.fragment.dialog;
            if (dialog != null) {
                dialog.dismiss();
                return;
            }
            return;
        }
        applyErrorState();
    }
}
