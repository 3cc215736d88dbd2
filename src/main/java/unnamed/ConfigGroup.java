/*
 * Holds the owning FlagManager and three lists that start empty. MultiFunction kind 1 reads owner
 * and configs to merge stream groups for each entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConfigGroup {
  public final FlagManager owner;
  public final List entries;
  public final List pending;
  public final List configs;

  public ConfigGroup(FlagManager owner, byte[] tagA, byte[] tagB, byte[] tagC) {
    this.owner = owner;
    this.entries = new ArrayList();
    this.pending = new ArrayList();
    this.configs = new ArrayList();
  }
}
