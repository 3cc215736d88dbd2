/*
 * Variant config that names the signal variant and carries the MultiAppObserver service, which
 * SignalServiceFactory hands on to SignalLoader. equals, hashCode and toString go by that single
 * service field.
 */
package unnamed;

public final class SignallingConfig implements VariantConfig {
    public MultiAppObserver service;

    @Override
    public final String getName() {
        return "signal";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignallingConfig)) {
            return false;
        }
        SignallingConfig other = (SignallingConfig) obj;
        return this.service.equals(other.service);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash *= 1000003;
        hash ^= this.service.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        String serviceString = this.service.toString();
        // 26 is the 25 characters of the prefix plus the closing brace.
        return new StringBuilder(serviceString.length() + 26)
                .append("SignallingConfig{service=")
                .append(serviceString)
                .append("}")
                .toString();
    }

    public SignallingConfig() {
    }

    public SignallingConfig(MultiAppObserver service) {
        this.service = service;
    }
}
