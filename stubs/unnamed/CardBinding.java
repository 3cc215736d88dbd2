// Stand-in for OneGoogle's card binding (where the account menu's cards are bound; no cards are added here).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The cards bound into the account menu. */
public final class CardBinding {
  public final List<CardBase> cards = new ArrayList<>();
  /** Callbacks (ChipColors) told when the cards change; held while their view is attached. */
  private final Set<ChipColors> callbacks = new LinkedHashSet<>();

  public synchronized void register(ChipColors callback) {
    callbacks.add(callback);
  }

  public synchronized void unregister(ChipColors callback) {
    callbacks.remove(callback);
  }

  /**
   * Whether the binding is live, so a newly registered callback should run at once. The stand-in
   * has its (empty) card list from the start, so it always is.
   */
  public boolean isRegistered() {
    return true;
  }
}
