package unnamed;

import androidx.core.content.ContextCompat;

class AutoImportStatusPeerCallback implements SubscriptionListener<AutoImportSettings2> {
    final AutoImportFragmentPeer peer;

    public AutoImportStatusPeerCallback(AutoImportFragmentPeer autoImportFragmentPeer) {
        this.peer = autoImportFragmentPeer;
    }

    @Override
    public final void onSuccess(AutoImportSettings2 autoSettings) {
        int checkPermission = ContextCompat.checkSelfPermission(this.peer.fragment.getContext(), "android.permission.READ_EXTERNAL_STORAGE");
        AutoImportFragmentPeer autoImportFragmentPeer = this.peer;
        boolean z = autoSettings.enabled;
        autoImportFragmentPeer.autoImportEnabled = z;
        if (checkPermission != 0 && ((autoSettings.bitField & 4) == 0 || z)) {
            ExperimentsHelper experimentsHelper = autoImportFragmentPeer.settingsClient;
            ((StoreHolder) experimentsHelper.layoutParams).notifyChanged(((ListenerHolder) experimentsHelper.context).updateData(new AutoImportUpdate(false, 2), DirectExecutor.INSTANCE), "AUTO_IMPORT_STATUS");
            this.peer.eventLogger.logEvent(AnalyticsEvent.ONBOARDING_PHOTOS_PERMISSION_REQUESTED);
            this.peer.permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        LogHelper.logWithCause(AutoImportFragmentPeer.logger.atSevere(), "Error getting auto import status",
                "", "onError", '\u009c',
                "AutoImportFragmentPeer.java", th);
    }

    @Override
    public final void onComplete() {
    }
}
