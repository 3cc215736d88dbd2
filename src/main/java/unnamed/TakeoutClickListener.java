/*
 * Click handler for the takeout submit button. It puts the peer and views into mode 2, then starts
 * the takeout task asynchronously and hands the result future, together with the peer's
 * TakeoutCallback, to the peer's FuturesMixin.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.concurrent.Executor;

public final class TakeoutClickListener implements View.OnClickListener {
    public final TakeoutDialogFragmentPeer peer;
    public final TextView titleView;
    public final View progressView;
    public final MaterialButton actionButton;
    public final View contentView;
    public final TextView messageView;

    public TakeoutClickListener(TakeoutDialogFragmentPeer peer, TextView titleView, View progressView, MaterialButton actionButton, View contentView, TextView messageView) {
        this.peer = peer;
        this.titleView = titleView;
        this.progressView = progressView;
        this.actionButton = actionButton;
        this.contentView = contentView;
        this.messageView = messageView;
    }

    @Override
    public final void onClick(View view) {
        TakeoutDialogFragmentPeer peer = this.peer;
        TextView titleView = this.titleView;
        View progressView = this.progressView;
        MaterialButton actionButton = this.actionButton;
        View contentView = this.contentView;
        TextView messageView = this.messageView;
        // The mode is written to the peer before the views, so a saved instance state or a rebuilt
        // dialog matches what is shown.
        peer.takeoutMode = 2;
        TakeoutDialogFragmentPeer.applyState(2, titleView, progressView, actionButton, contentView, messageView);
        FuturesMixin sequencer = peer.sequencer;
        AccountContentClient accountContentClient = peer.executorB;
        // The task gets executorB and the constant 5 and runs on that client's store cast to
        // Executor; the future is wrapped in a FutureHolder before attachCallback pairs it with
        // peer.callback.
        TakeoutTask task = new TakeoutTask(accountContentClient, 5, null, null, null);
        sequencer.attachCallback(new FutureHolder(FutureOperations.submitAsync(task, (Executor) accountContentClient.store), null), peer.callback);
    }
}
