package unnamed;

import android.content.IntentFilter;

/**
 * The broadcasts a settings BroadcastChannel listens for. DEFAULT matches the "settings changed"
 * broadcast the app's processes send one another after a stored setting changes.
 */
public final class BroadcastFilters {
    public static final String ACTION_SETTINGS_CHANGED = "com.google.area120.paperwork.android.SETTINGS_CHANGED";

    public static final IntentFilter DEFAULT = new IntentFilter(ACTION_SETTINGS_CHANGED);

    private BroadcastFilters() {}
}
