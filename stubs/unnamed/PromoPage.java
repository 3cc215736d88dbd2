// Stand-in for OneGoogle's promo page message (a demographics/consent promo shown in the account menu); this build has no promos.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A promo page: its sections (PromoSection), first one first. */
public final class PromoPage {
    public final List sections = new ArrayList();
}
