// Stand-in for OneGoogle's card binding (where the account menu's cards are bound; no cards are added here).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The cards bound into the account menu. */
public final class CardBinding {
  public final List<CardBase> cards = new ArrayList<>();
}
