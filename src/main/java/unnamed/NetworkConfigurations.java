/*
 * Value object for network metric settings: an enablement code, a batch size and an optional
 * metric extension provider, compared by value in equals. isEnabled is true only for enablement 3,
 * which defaults() also sets on a FlagsBuilder along with batch size 50, an absent extension and
 * mode 1.
 */
package unnamed;

public final class NetworkConfigurations implements MetricConfigurations {
    private int enablement;
    /**
     * Public and mutable, so changing it changes hashCode and equals results for an instance
     * already in use.
     */
    public int batchSize;
    private OptionalValue metricExtensionProvider;

    public NetworkConfigurations() {}

    public NetworkConfigurations(int enablement, int batchSize, OptionalValue metricExtensionProvider) {
        this.enablement = enablement;
        this.batchSize = batchSize;
        this.metricExtensionProvider = metricExtensionProvider;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof NetworkConfigurations) {
            NetworkConfigurations that = (NetworkConfigurations) other;
            int enablement = this.enablement;
            int otherEnablement = that.enablement;
            // An enablement of 0, as the no-argument constructor leaves it, is treated as unset:
            // comparing such an instance reaches throw null and raises NullPointerException.
            if (enablement != 0) {
                return enablement == otherEnablement && this.batchSize == that.batchSize && this.metricExtensionProvider.equals(that.metricExtensionProvider);
            }
            throw null;
        }
        return false;
    }

    public static final FlagsBuilder defaults() {
        FlagsBuilder flagsBuilder = new FlagsBuilder(null);
        flagsBuilder.batchSize = 50;
        flagsBuilder.enablement = 3;
        flagsBuilder.metricExtensionProvider = AbsentOptional.INSTANCE;
        flagsBuilder.mode = 1;
        return flagsBuilder;
    }

    @Override
    public final int maxEvents() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final boolean isEnabled() {
        return this.enablement == 3;
    }

    @Override
    public final int hashCode() {
        int enablement = this.enablement;
        Enablement.verify(enablement);
        // Only enablement and batchSize vary the hash; the other terms are constants, so instances
        // differing only in metricExtensionProvider collide yet stay unequal.
        return (((enablement ^ 0xf4243) * 1000003 ^ this.batchSize) * -721379959 ^ 0x4d5) * 1000003 ^ 0x79a31aac;
    }

    @Override
    public final String toString() {
        String enablementName = Enablement.name(this.enablement);
        int batchSize = this.batchSize;
        String extensionText = String.valueOf(this.metricExtensionProvider);
        // 135 is the 124 fixed characters (labels, the literal null and false, closing brace) plus
        // up to 11 for batchSize, so the builder need not grow.
        StringBuilder sb = new StringBuilder(enablementName.length() + 135 + extensionText.length());
        sb.append("NetworkConfigurations{enablement=");
        sb.append(enablementName);
        sb.append(", batchSize=");
        sb.append(batchSize);
        // urlSanitizer and enableUrlAutoSanitization are printed as fixed null and false; no field
        // backs them.
        sb.append(", urlSanitizer=");
        sb.append((Object) null);
        sb.append(", enableUrlAutoSanitization=");
        sb.append(false);
        sb.append(", metricExtensionProvider=");
        sb.append(extensionText);
        sb.append("}");
        return sb.toString();
    }
}
