package unnamed;

import android.view.View;

/**
 * The "view" action of the stack overview's snackbar (kind 10): opens the detail screen of the
 * document just filed (data.label is its id).
 */
final class DispatchClickListener implements View.OnClickListener {
    private final StackOverviewPeer peer;
    private final View view;
    private final StackOverviewData data;
    private final int kind;

    DispatchClickListener(StackOverviewPeer peer, View view, StackOverviewData data, int kind) {
        this.peer = peer;
        this.view = view;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        new MetricsLogger(peer.peer).navigate(2131427624, data.label);
    }
}
