// Stand-in for OneGoogle's promo option message (one choice of a PromoContent); this build has no promos.
package unnamed;

/** A promo option; bit 0 of bitField0_ says settings is present. */
public final class PromoOption {
    public int bitField0_;
    public OptionSettings settings;
}
