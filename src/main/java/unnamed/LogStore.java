package unnamed;

/** Where the metric recorder keeps what it logs until it is sent. */
public interface LogStore {
}
