package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a flag snapshot (an AccountRequest: the server's configurations for a package) as the
 * flags it sets, by name (ValueConverter kind 6): a flag it also lists as deleted is left out.
 */
public final class ConfigurationsConverter {
  private ConfigurationsConverter() {}

  public static ImmutableMap<String, FlagEntry> convert(AccountRequest request) {
    Map<String, FlagEntry> flags = new LinkedHashMap<>();
    for (Object flag : request.flags) {
      FlagEntry entry = (FlagEntry) flag;
      flags.put(entry.name, entry);
    }
    for (Object deleted : request.deletedFlags) {
      flags.remove((String) deleted);
    }
    return ImmutableMap.copyOf(flags);
  }
}
