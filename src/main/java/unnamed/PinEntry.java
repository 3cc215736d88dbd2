package unnamed;

import java.util.Date;

/** A host whose certificate keys are pinned, whether its subdomains are too, and until when. */
public final class PinEntry {
    private final String host;
    private final boolean enforced;
    private final Date expiry;

    public PinEntry(String host, boolean enforced, Date expiry) {
        this.host = host;
        this.enforced = enforced;
        this.expiry = expiry;
    }

    public final String getHost() {
        return host;
    }

    public final boolean isEnforced() {
        return enforced;
    }

    public final Date getExpiry() {
        return expiry;
    }
}
