/*
 * Reports the outcome of a share operation on the fragment through the FlagManager. On success it
 * shows a message chosen by the Boolean, on failure it logs and then shows an error, and it does
 * nothing while pending.
 */
package unnamed;

import com.google.area120.paperwork.android.share.ShareFragment;

class ShareFutureCallback implements FutureCallback<Boolean, Object> {
    final FlagManager flagManager;
    final ShareFragment fragment;

    public ShareFutureCallback(FlagManager flagManager, ShareFragment shareFragment, byte[] bArr, byte[] bArr2) {
        this.flagManager = flagManager;
        this.fragment = shareFragment;
    }

    @Override
    public final void onPending(Boolean obj) {
    }

    @Override
    public final void onSuccess(Boolean bool, Object result) {
        // Success or failure message, depending on whether the content was shared.
        this.flagManager.bindFragment(this.fragment).show(true != bool.booleanValue() ? 2131427410 : 2131427406);
    }

    @Override
    public final void onFailure(Boolean bool, Throwable th) {
        // The cause is logged before the generic error is shown, so the user sees the same message
        // for every failure.
        LogHelper.log(ShareFragmentPeer.logger.f(), "Shared content error", "com/google/area120/paperwork/android/share/ShareFragmentPeer$1", "onFailure", 'I', "ShareFragmentPeer.java", th);
        this.flagManager.bindFragment(this.fragment).showError();
    }
}
