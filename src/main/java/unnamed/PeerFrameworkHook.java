package unnamed;

/** The FrameworkHook a DeleteDocumentsPeer hands out: it gives the framework caller that peer. */
final class PeerFrameworkHook implements FrameworkHook {
    final DeleteDocumentsPeer peer;

    PeerFrameworkHook(DeleteDocumentsPeer peer, byte[] unused) {
        this.peer = peer;
    }
}
