package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A camera configuration to plan: the streams it reads (configs), the other resources it needs
 * (resources), and both together in that order (streamHandles).
 */
public class ConfigSpec {
    public final List configs;
    public final List resources;
    public final List streamHandles;

    public ConfigSpec(List configs, List resources) {
        this.configs = Collections.unmodifiableList(new ArrayList(configs));
        this.resources = Collections.unmodifiableList(new ArrayList(resources));
        List all = new ArrayList(configs);
        all.addAll(resources);
        this.streamHandles = Collections.unmodifiableList(all);
    }
}
