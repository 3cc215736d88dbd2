package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The spec a sync policy follows (PolicyBuilder.policy): its mode (DualProvider gives 3 when the
 * second flag is on, else 2), a level (always 5 there) and the items it covers.
 */
public final class PolicySpec {
    public final int mode;
    public final int level;
    public final ImmutableList items;

    public PolicySpec(int mode, int level, ImmutableList items) {
        this.mode = mode;
        this.level = level;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PolicySpec)) {
            return false;
        }
        PolicySpec that = (PolicySpec) other;
        return mode == that.mode && level == that.level && items.equals(that.items);
    }

    @Override
    public int hashCode() {
        return (mode * 31 + level) * 31 + items.hashCode();
    }

    @Override
    public String toString() {
        return "PolicySpec{mode=" + mode + ", level=" + level + ", items=" + items + "}";
    }
}
