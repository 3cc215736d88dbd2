package unnamed;

import java.util.function.Consumer;

/**
 * The app-indexing setup: the corpora to index (keyed by name), the indexing config and the
 * logger told about every access to the index.
 */
public final class BuildsSystemIcings {
    public final Object corpora;
    public final Object config;
    public final Consumer<String> accessLogger;

    public BuildsSystemIcings(Object corpora, Object config, Consumer<String> accessLogger) {
        this.corpora = corpora;
        this.config = config;
        this.accessLogger = accessLogger;
    }
}
