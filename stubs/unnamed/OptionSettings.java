// Stand-in for OneGoogle's promo option settings message; this build has no promos.
package unnamed;

/** The settings of a promo option: whether it is the primary choice. */
public final class OptionSettings {
    public static final OptionSettings DEFAULT_INSTANCE = new OptionSettings();

    public boolean isPrimary;
}
