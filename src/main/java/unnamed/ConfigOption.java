package unnamed;

/** An option of a metric's configuration, bound only when the app configures that metric. */
public interface ConfigOption {
}
