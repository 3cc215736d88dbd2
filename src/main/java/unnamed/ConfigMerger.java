package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Merges one config entry with the stream groups that belong to it (MultiFunction kind 1) into a
 * ConfigPlan, as PlanFunction does for a ConfigSpec: the entry's streams are the spec's configs, and
 * it needs no other resources.
 */
public final class ConfigMerger {
  private ConfigMerger() {}

  public static ConfigPlan merge(Object stateHolder, ConfigEntry entry, Iterable streamGroups) {
    ConfigSpec spec = new ConfigSpec(new ArrayList(entry.streams), Collections.emptyList());
    return ConfigPlan.create(stateHolder, spec, streamGroups);
  }
}
