package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The steps of FlagManager.prefetch: kind 0 makes a config stream's entry from its loaded
 * lifecycle, kind 2 a resource's entry, and kind 1 turns all the entries of a group into one plan
 * per config spec of the group, as buildPlan does.
 */
public final class PlanFunction implements Function {
    private final Object target;
    private final int kind;

    public PlanFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                return StreamEntry.withLifecycle((ConfigStream) target, (StreamLifecycle) input);
            case 2:
                return ResourceEntry.withLifecycle((ResourceRef) target, (StreamLifecycle) input);
            case 1: {
                ConfigGroup group = (ConfigGroup) target;
                Map groupsByStream = new HashMap();
                for (Object entry : (List) input) {
                    StreamGroup streamGroup = (StreamGroup) entry;
                    groupsByStream.put(streamGroup.getStream(), streamGroup);
                }
                ImmutableSet.Builder plans = ImmutableSet.builder();
                for (ConfigSpec configSpec : (List<ConfigSpec>) group.configs) {
                    ImmutableSet.Builder streamGroups = ImmutableSet.builder();
                    for (Object handle : configSpec.streamHandles) {
                        Object streamGroup = groupsByStream.get(handle);
                        if (streamGroup != null) {
                            streamGroups.add(streamGroup);
                        }
                    }
                    plans.add(ConfigPlan.create(group.owner.listeners, configSpec, streamGroups.build()));
                }
                return plans.build();
            }
            default:
                throw new IllegalStateException("Unknown PlanFunction kind " + kind);
        }
    }
}
