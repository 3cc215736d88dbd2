/*
 * Registrable that runs one of three startup actions, chosen by kind, when register is called.
 * Kind 0 fetches the initial snapshot, kind 1 invalidates the account data, and any other kind
 * restricts the app's data directory when the app targets an SDK below 24. Failures of the first
 * two are only logged, and failures of the third are swallowed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.system.Os;

import java.io.IOException;

public final class MultiTaskRunnable implements Registrable {
    private final int kind;
    public final Object target;

    public MultiTaskRunnable(AccountRefresher accountRefresher, int i) {
        this.kind = i;
        this.target = accountRefresher;
    }

    public MultiTaskRunnable(Context context, int i) {
        this.kind = i;
        this.target = context;
    }

    public MultiTaskRunnable(SnapshotSource snapshotSource, int i) {
        this.kind = i;
        this.target = snapshotSource;
    }

    @Override // unnamed.Registrable
    public final void register() {
        switch (this.kind) {
            case 0:
                FutureLogger.logFailure(((SnapshotSource) this.target).fetchSnapshot(), "Failed to obtain initial snapshot");
                return;
            case 1:
                FutureLogger.logFailure(((AccountRefresher) this.target).invalidateAccount(ExceptionMode.I_AM_THE_FRAMEWORK), "Failed account invalidation.");
                return;
            default:
                Context context = (Context) this.target;
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    // Apps targeting 24 or higher return without touching permissions.
                    if (packageInfo.applicationInfo.targetSdkVersion >= 24) {
                        return;
                    }
                    try {
                        // Restrict the data directory to the owner (0700) on older target SDKs.
                        Os.chmod(packageInfo.applicationInfo.dataDir, 448);
                        return;
                    } catch (Exception cause) {
                        // Wrapped as IOException so the catch below swallows it; a failed lookup
                        // or chmod ends register silently.
                        throw new IOException(cause);
                    }
                } catch (PackageManager.NameNotFoundException | IOException e) {
                    return;
                }
        }
    }
}
