package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/**
 * Fallbacks for failed loads. FALLBACK: the owners of the device's accounts could not be read
 * (GoogleAccountsManager, TaskDispatcher kind 0), so the accounts go on with no owner details.
 */
public final class FallbackFunctions {
    public static final Function<Throwable, ImmutableList> FALLBACK = error -> ImmutableList.of();

    private FallbackFunctions() {
    }
}
