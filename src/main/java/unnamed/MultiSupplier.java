/*
 * Packs six unrelated suppliers into one Supplier class: a final int kind, set through the private
 * constructor, picks the branch get() runs, and the static constants are the only instances
 * created here. Kinds 3 and 4 build a new object per call, a Counter at zero and a Guava-decorated
 * single-thread scheduled executor. Kind 2 and the default branch answer platform questions about
 * test-harness runs and process memory importance; kind 5 reaches the default.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.base.Supplier;

import android.app.ActivityManager;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.Executors;

public final class MultiSupplier implements Supplier {
    private final int kind;

    public static final MultiSupplier CONTEXT_COMPONENT = new MultiSupplier(0);
    public static final MultiSupplier CHIP_COLORS = new MultiSupplier(1);
    public static final MultiSupplier TEST_HARNESS_CHECK = new MultiSupplier(2);
    public static final MultiSupplier COUNTER = new MultiSupplier(3);
    public static final MultiSupplier SCHEDULED_EXECUTOR = new MultiSupplier(4);
    public static final MultiSupplier PROCESS_REAPER_CHECK = new MultiSupplier(5);

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return SyncStore.inMemory();
                
            case 1:
                return ChipColors.defaults();
                
            case 2:
                // A monkey run counts as a test harness outright; below API 29 the older
                // isRunningInTestHarness is used because isRunningInUserTestHarness exists only
                // from API 29.
                if (!ActivityManager.isUserAMonkey()) {
                    if (Build.VERSION.SDK_INT < 29) {
                        return ActivityManager.isRunningInTestHarness();
                    }
                    return ActivityManager.isRunningInUserTestHarness();
                }
                return true;
                
            case 3:
                return new Counter(0);
                
            case 4:
                // Each call creates a separate executor with its own thread from
                // RectifierThreads.threadFactory.
                return MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor(RectifierThreads.threadFactory));
                
            default:
                ActivityManager.RunningAppProcessInfo appInfo = new ActivityManager.RunningAppProcessInfo();
                // If the memory state can't be read, the process is reported as not reapable by
                // returning false.
                try {
                    ActivityManager.getMyMemoryState(appInfo);
                } catch (RuntimeException e) {
                    Log.w("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", e);
                    return false;
                }
                int state = appInfo.importance;
                // Capacity 28 fits the 17-character prefix plus up to 11 characters of an int such
                // as -2147483648.
                StringBuilder sb = new StringBuilder(28);
                sb.append("Memory state is: ").append(state);
                Log.i("PhenotypeProcessReaper", sb.toString());
                // Only processes at importance 400 or above may be reaped.
                return appInfo.importance >= 400;
        }
    }

    private MultiSupplier(int kind) {
        this.kind = kind;
    }
}
