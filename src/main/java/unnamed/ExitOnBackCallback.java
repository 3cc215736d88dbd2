package unnamed;

final class ExitOnBackCallback extends op {
    final FilingDialogPeer peer;

    @Override
    public final void a() {
        FilingDialogPeer peer = this.peer;
        peer.dismissDialog();
        this.c();
    }

    public ExitOnBackCallback(FilingDialogPeer peer) {
        super(true);
        this.peer = peer;
    }
}
