package unnamed;

import java.util.Collection;

/** One entry of a config group: the streams it covers. */
public final class ConfigEntry {
    public final Collection streams;

    public ConfigEntry(Collection streams) {
        this.streams = streams;
    }
}
