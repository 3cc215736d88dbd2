package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Looks flag values up in the flag manager's stores, as futures. */
public final class FlagLookup {
    public final FlagManager flagManager;

    public FlagLookup(FlagManager flagManager, byte[] unused) {
        this.flagManager = flagManager;
    }

    /** The outcome of one flag, named "package name"; a lookup that throws gives a failed future. */
    public final ListenableFuture getFlag(String flag) {
        try {
            return Futures.immediateFuture(flagManager.getFlag(flag));
        } catch (RuntimeException e) {
            return Futures.immediateFailedFuture(e.getCause() != null ? e.getCause() : e);
        }
    }

    /** The values of every flag store, as seen by the given account. */
    public final ListenableFuture lookup(String accountName, AccountProcessor account) {
        return flagManager.getAllValues();
    }
}
