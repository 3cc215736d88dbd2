/*
 * Factory whose get returns a value chosen by the id given at construction: new objects for some
 * ids, shared instances or fixed strings for others, and a NullPointerException from throw null
 * for ids 1, 15 and any id not listed. Static helpers return a fragment's arguments or an empty
 * Bundle, the realtime clock type, and new worker and import modules.
 */
package unnamed;

import com.google.common.base.Preconditions;

import androidx.collection.ArrayMap;

import androidx.fragment.app.Fragment;

import android.os.Bundle;

import java.security.SecureRandom;
import java.util.Random;

public final class SwitchSupplier implements Factory {
    private final int switchingField;

    public SwitchSupplier(int switchingField) {
        this.switchingField = switchingField;
    }

    public static Bundle argumentsOrEmpty(Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        // The empty Bundle is new on each call and is not attached to the fragment, so writes to
        // it are not kept there.
        return arguments == null ? new Bundle() : arguments;
    }

    public static ClockType realtimeClockType() {
        ClockType clockType = ClockType.REALTIME;
        Preconditions.checkNotNull(clockType);
        return clockType;
    }

    public static WorkerModule createWorkerModule() {
        return new WorkerModule();
    }

    public static ImportModule createImportModule() {
        return new ImportModule();
    }

    @Override
    public final Object get() {
        // Cases 0, 2, 4, 5, 6, 8, 9, 12, 13 and 18 build a new object per call; cases 7 and 19
        // return the same static instance each time.
        switch (switchingField) {
            case 0:
                return new AccountContentClient();
            case 1:
                throw null;
            case 2:
                return new BackgroundPresenterListModule();
            case 3: {
                // The span is closed on both paths; on failure a close error is attached to the
                // original as suppressed, and the original is rethrown.
                TraceSection span = PermissionChecker.beginSpan("provideExtensionRegistry");
                ExtensionRegistry registry;
                try {
                    registry = ExtensionRegistry.b();
                } catch (Throwable th) {
                    try {
                        span.close();
                    } catch (Throwable th2) {
                        try {
                            // addSuppressed is found by reflection at run time; if that lookup or
                            // call fails, the close error is dropped and only the original
                            // throwable propagates.
                            Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class}).invoke(th, new Object[]{th2});
                        } catch (Exception e) {
                        }
                    }
                    throw th;
                }
                // Closed before the null check, so a null registry still ends the span and then
                // throws from checkNotNull.
                span.close();
                Preconditions.checkNotNull(registry);
                return registry;
            }
            case 4:
                return new igv(1);
            case 5:
                return new Random();
            case 6:
                return new ArrayMap<>();
            case 7:
                return SharedDefaults.defaultInstance;
            case 8:
                return new Random();
            case 9:
                return new SecureRandom();
            case 10:
                // Cases 10, 16 and 17 return class names as plain strings, which renaming those
                // classes does not update.
                return "com.google.apps.tiktok.sync.impl.workmanager.SyncWorker";
            case 11:
                return realtimeClockType();
            case 12:
                return new TraceConfig();
            case 13:
                return new IndexedSupplier(0);
            case 14:
                return "https://www.googleapis.com/auth/userinfo.email";
            case 15:
                throw null;
            case 16:
                return "com.google.area120.paperwork.android.autoimport.AutoImportPeriodicWorker";
            case 17:
                return "com.google.area120.paperwork.android.autoimport.AutoImportWorker";
            case 18:
                return new CaptureState();
            case 19:
                return ClientConfig.DEFAULT;
            default:
                throw null;
        }
    }
}
