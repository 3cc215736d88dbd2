// Stand-in for OneGoogle's promo content message (the options of a PromoSection); this build has no promos.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The options (PromoOption) of a promo section. */
public final class PromoContent {
    public static final PromoContent DEFAULT_INSTANCE = new PromoContent();

    public final List options = new ArrayList();
}
