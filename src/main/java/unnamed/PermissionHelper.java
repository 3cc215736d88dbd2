package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/**
 * Whether the app may read its own storage statistics: the usage-stats app op, which the user
 * grants in the system settings (CallableTask kind 13).
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** True when the usage-stats app op is allowed for this app. */
    public static Boolean query(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
