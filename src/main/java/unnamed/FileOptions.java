package unnamed;

/**
 * How a settings file is to be looked up (IndexedAsyncFunction kind 1 and StreamMapper carry it
 * as their loader). The plain-file path reads nothing from it.
 */
public interface FileOptions {}
