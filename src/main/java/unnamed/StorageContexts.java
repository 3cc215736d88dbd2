package unnamed;

import android.content.Context;
import android.os.Build;

/** The storage a context's files live in, as the phenotype snapshot stores look them up. */
public final class StorageContexts {
    private StorageContexts() {
    }

    /**
     * The device-protected storage context of context (readable before the user unlocks, API 24+);
     * context itself on older platforms or when it already is one.
     */
    public static Context getStorageContext(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || context.isDeviceProtectedStorage()) {
            return context;
        }
        return context.createDeviceProtectedStorageContext();
    }
}
