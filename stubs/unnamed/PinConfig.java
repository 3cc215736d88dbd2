// Stand-in for the Cronet engine builder's certificate pinning settings (Cronet is not in this build, so nothing is pinned on a real connection).
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Collects the pinning settings the network client would be built with. */
public final class PinConfig {
    /** One pinned host: its key hashes, whether subdomains are included, and until when. */
    public static final class Pin {
        public final String host;
        public final Set pins;
        public final boolean includeSubdomains;
        public final Date expiry;

        Pin(String host, Set pins, boolean includeSubdomains, Date expiry) {
            this.host = host;
            this.pins = pins;
            this.includeSubdomains = includeSubdomains;
            this.expiry = expiry;
        }
    }

    public final Set<String> hosts = new LinkedHashSet<>();
    public final List<Pin> pins = new ArrayList<>();
    public boolean bypassLocalAnchors;
    public boolean pinningEnabled = true;
    public CameraParamsHolder params;
    public String alias;
    public int retries = 20;

    public void addHost(String host) {
        hosts.add(host);
    }

    public void setBypassLocalAnchors(boolean bypass) {
        this.bypassLocalAnchors = bypass;
    }

    public void addPin(String host, Set pinSet, boolean includeSubdomains, Date expiry) {
        pins.add(new Pin(host, pinSet, includeSubdomains, expiry));
    }

    public void setPinningEnabled(boolean enabled) {
        this.pinningEnabled = enabled;
    }

    public void setParams(CameraParamsHolder params) {
        this.params = params;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }
}
