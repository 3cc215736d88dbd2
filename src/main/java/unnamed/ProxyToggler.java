package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Turns WorkManager's constraint proxy receivers on and off (what ConstraintProxyUpdateReceiver
 * does in TaskRunnable kind 1). The proxies are nested in a class WorkManager keeps package-private,
 * so they are named here by their class names; the manifest merged from work-runtime declares them.
 */
public final class ProxyToggler {
    /** The log tag of the proxy update receiver. */
    public static final String TAG = androidx.work.Logger.tagWithPrefix("ConstrntProxyUpdtRecvr");

    private static final String PROXY = "androidx.work.impl.background.systemalarm.ConstraintProxy$";
    public static final String BATTERY_NOT_LOW_PROXY = PROXY + "BatteryNotLowProxy";
    public static final String BATTERY_CHARGING_PROXY = PROXY + "BatteryChargingProxy";
    public static final String STORAGE_NOT_LOW_PROXY = PROXY + "StorageNotLowProxy";
    public static final String NETWORK_STATE_PROXY = PROXY + "NetworkStateProxy";

    private ProxyToggler() {}

    /** Enables or disables the receiver named className; the app is not killed for it. */
    public static void setComponentEnabled(Context context, String className, boolean enabled) {
        try {
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, className),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            androidx.work.Logger.get().debug(TAG, className + " " + (enabled ? "enabled" : "disabled"));
        } catch (RuntimeException e) {
            androidx.work.Logger.get().debug(TAG, className + " could not be " + (enabled ? "enabled" : "disabled"), e);
        }
    }
}
