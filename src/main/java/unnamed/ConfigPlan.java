package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A planned camera configuration: the spec (config) and the stream groups it runs with, one per
 * stream or resource, in the spec's order. stateHolder tracks the streams' state. As a stream slot
 * (an allocation for one frame of a capture request) its stream is the spec, and releasing it
 * closes the stream groups.
 */
public final class ConfigPlan extends StreamSlot {
    public final Object stateHolder;
    public final ConfigSpec config;
    public final Set streams;

    private ConfigPlan(Object stateHolder, ConfigSpec config, Set streams) {
        super(config, () -> {
            for (Object group : streams) {
                if (group instanceof NoThrowCloseable) {
                    ((NoThrowCloseable) group).close();
                }
            }
        });
        this.stateHolder = stateHolder;
        this.config = config;
        this.streams = streams;
    }

    /** streamGroups is a Set or any Iterable of StreamGroup. */
    public static ConfigPlan create(Object stateHolder, ConfigSpec config, Object streamGroups) {
        Set streams = new LinkedHashSet();
        for (Object group : (Iterable) streamGroups) {
            streams.add(group);
        }
        return new ConfigPlan(stateHolder, config, Collections.unmodifiableSet(streams));
    }
}
