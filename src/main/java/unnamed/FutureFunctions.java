package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Functions;

import java.util.Map;

/** Functions applied to loaded values by the flag and account tasks (TaskDispatcher kinds 7 and 11). */
public final class FutureFunctions {
    /** Stored account state code (BitmapHolder.fromNumber) of an account that is no longer in use. */
    private static final int DISABLED_STATE = 3;

    /**
     * The stored accounts (a CacheConfig) -> whether any of them is disabled, so its data is due to
     * be wiped out (TaskDispatcher kind 7, then AccountsWipeout.runWipeout in kind 8).
     */
    public static final Function WIPEOUT_MAPPER = input -> {
        Map items = (Map) (Object) ((CacheConfig) input).items;
        for (Object status : items.values()) {
            if (BitmapHolder.fromNumber(((StatusProto) status).flags) == DISABLED_STATE) {
                return true;
            }
        }
        return false;
    };

    /** Drops the loaded flags: TaskDispatcher kind 11 only waits until its holder's store is loaded again. */
    public static final Function TASK_MAPPER = Functions.constant(null);

    private FutureFunctions() {
    }
}
