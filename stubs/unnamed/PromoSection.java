// Stand-in for OneGoogle's promo section message (part of a PromoPage); this build has no promos.
package unnamed;

/** A section of a promo page; content may be null (then PromoContent.DEFAULT_INSTANCE). */
public final class PromoSection {
    public PromoContent content;
}
