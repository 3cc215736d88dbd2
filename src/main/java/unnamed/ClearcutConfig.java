package unnamed;

/** Where Primes metrics are logged: the Clearcut log source, and whether logging is on at all. */
public final class ClearcutConfig {
    public final String logSource;
    public final boolean enabled;

    public ClearcutConfig(String logSource, boolean enabled) {
        this.logSource = logSource;
        this.enabled = enabled;
    }
}
