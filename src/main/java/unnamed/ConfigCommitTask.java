package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Commits new flag values once their config is stored, picked by kind. Kind 11: the package's
 * loaded values (if it has loaded them) take in the new flags, so later lookups see them.
 */
public final class ConfigCommitTask implements AsyncFunction {
    private final ConfigurationStore store;
    private final Map flags;
    private final FlagConfig2 config;
    private final int kind;

    public ConfigCommitTask(ConfigurationStore store, Map flags, FlagConfig2 config, int kind) {
        this.store = store;
        this.flags = flags;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object written) {
        switch (kind) {
            case 11:
            default: {
                CommitFlow flow = store.commitFlow;
                if (flow.isValid()) {
                    try {
                        ValueHolder2 loaded = (ValueHolder2) Futures.getDone(flow.current());
                        loaded.matches(flags, config);
                    } catch (ExecutionException e) {
                        // Nothing loaded to update: the next load reads the stored config.
                    }
                }
                return Futures.immediateFuture(null);
            }
        }
    }
}
