package unnamed;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.os.storage.StorageManager;
import android.util.Log;

import java.io.IOException;

/**
 * Reads the app's storage statistics (code, data and cache bytes) from the system
 * (CallableTask kind 12). They need the usage-stats app op (PermissionHelper) and API 26.
 */
public final class PermissionUtil {
    private static final String TAG = "PermissionUtil";

    private PermissionUtil() {
    }

    /** The app's StorageStats, or null before API 26, without the app op, or when the query fails. */
    public static StorageStats query(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !PermissionHelper.query(context)) {
            return null;
        }
        StorageStatsManager manager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            return manager.queryStatsForPackage(StorageManager.UUID_DEFAULT, context.getPackageName(), Process.myUserHandle());
        } catch (IOException | PackageManager.NameNotFoundException | RuntimeException e) {
            Log.w(TAG, "Storage stats of the app could not be read", e);
            return null;
        }
    }
}
