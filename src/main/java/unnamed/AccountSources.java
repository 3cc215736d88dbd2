package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Where the accounts come from: either one source (useSingleSource, source) or several sources
 * keyed by name (sources). Loads run on executor.
 */
public final class AccountSources {
    public final boolean useSingleSource;
    public final Object source;
    public final Object executor;
    private final Map sources;

    public AccountSources(Object source, Executor executor) {
        this.useSingleSource = true;
        this.source = source;
        this.sources = null;
        this.executor = executor;
    }

    public AccountSources(Map sources, Executor executor) {
        this.useSingleSource = false;
        this.source = null;
        this.sources = sources;
        this.executor = executor;
    }

    /** The named sources; empty when there is a single source. */
    public MapFactory sourceMap() {
        return this.sources == null ? MapFactory.of() : MapFactory.copyOf(this.sources);
    }
}
