/*
 * Holds the services a ShareFragment works with, plus one ShareFutureCallback that reports share
 * results on that same fragment.
 */
package unnamed;

import com.google.area120.paperwork.android.share.ShareFragment;

public final class ShareFragmentPeer {
    /**
     * Static so that ShareFutureCallback can log its failures through it.
     */
    public static final Logger5 logger = Logger5.l("com/google/area120/paperwork/android/share/ShareFragmentPeer");
    public final FuturesMixin accountStore;
    public final ShareFragment fragment;
    public final FutureCallback shareCallback;
    public final AnalyticsLogger analyticsLogger;
    public final ShareService shareService;
    public final SettingsFragmentDependencies settingsFragmentDependencies;

    public ShareFragmentPeer(FlagManager flagManager, AnalyticsLogger analyticsLogger, ShareFragment shareFragment, FuturesMixin accountStore, ShareService shareService, SettingsFragmentDependencies settingsFragmentDependencies, byte[] bArr, byte[] bArr2) {
        this.analyticsLogger = analyticsLogger;
        this.shareService = shareService;
        this.fragment = shareFragment;
        this.accountStore = accountStore;
        this.settingsFragmentDependencies = settingsFragmentDependencies;
        // flagManager is not stored on the peer. Only the callback keeps it, together with the
        // fragment, and the callback is built once per peer.
        this.shareCallback = new ShareFutureCallback(flagManager, shareFragment, null, null);
    }
}
