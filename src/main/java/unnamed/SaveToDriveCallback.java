/*
 * Reacts to the outcome of the save-to-Drive future. On success it posts a done event carrying the
 * request to the fragment and closes the dialog. On failure it only closes the dialog.
 */
package unnamed;

import android.app.Dialog;

class SaveToDriveCallback implements FutureCallback {
    final StackOverviewData request;
    final SaveToDriveFragment fragment;

    @Override
    public final void onSuccess(Object v, Object result) {
        Void v3 = (Void) v;
        Void result2 = (Void) result;
        StackOverviewData request = this.request;
        // The done event is posted before the dismissal. The failure path below posts no event.
        EventBus.post(new SaveToDriveScreenDoneEvent(request), this.fragment);
        Dialog dialog = this.fragment.getDialog();
        // getDialog returns null when the fragment has no dialog, and the dismissal is then
        // skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onFailure(Object v, Throwable t) {
        Void onFailure = (Void) v;
        Dialog dialog = this.fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onStarted(Object obj) {
    }

    public SaveToDriveCallback(StackOverviewData request, SaveToDriveFragment fragment) {
        this.request = request;
        this.fragment = fragment;
    }
}
