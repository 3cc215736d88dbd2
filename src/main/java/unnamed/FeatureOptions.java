/*
 * Value holder pairing a Features with an OptionalValue; equality, hashing and text form are built
 * from both fields.
 */
package unnamed;

public final class FeatureOptions {
    public Features features;
    public OptionalValue topViewCreator;

    @Override
    public final int hashCode() {
        // Mixes both field hashes with 1000003, consistent with equals, which compares the same
        // two fields; both fields must be non-null here and in equals, and the no-arg constructor
        // leaves them null.
        return (((this.features.hashCode() ^ 1000003) * 1000003) ^ this.topViewCreator.hashCode());
    }

    public FeatureOptions(Features features, OptionalValue topViewCreator) {
        this.features = features;
        this.topViewCreator = topViewCreator;
    }

    public FeatureOptions(){

    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FeatureOptions) {
            FeatureOptions featureOptions = (FeatureOptions) obj;
            if (this.features.equals(featureOptions.features) && this.topViewCreator.equals(featureOptions.topViewCreator)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.features);
        String valueOf2 = String.valueOf(this.topViewCreator);
        // Capacity is the two value lengths plus 35, the exact length of the fixed text appended
        // around them (17 + 17 + 1).
        StringBuilder sb = new StringBuilder((valueOf.length() + 35) + valueOf2.length());
        sb.append("Options{features=");
        sb.append(valueOf);
        sb.append(", topViewCreator=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}
