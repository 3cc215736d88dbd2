/*
 * Holds the fragment, account manager and lifecycle objects for a status check, plus the shared
 * logger that StatusCheckCallback writes to; the two byte arrays are not kept.
 */
package unnamed;

public final class StatusCheckPeer {
    public static final Logger5 logger = Logger5.forClassName("com/google/area120/paperwork/android/statuscheck/StatusCheckFragmentPeer");
    public final ListFragment fragment;
    public final GetContentPeerImpl accountManager;
    public final FileStore2 lifecycle;

    public StatusCheckPeer(ListFragment fragment, GetContentPeerImpl accountManager, FileStore2 lifecycle, byte[] unusedBytes, byte[] unusedBytes2) {
        this.fragment = fragment;
        this.accountManager = accountManager;
        this.lifecycle = lifecycle;
    }
}
