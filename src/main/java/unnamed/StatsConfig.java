package unnamed;

/** How a component's HealthStats are reported: the describer its named entries go through. */
public final class StatsConfig {
    /** A StatDescriber. */
    public final Object describer;

    public StatsConfig(StatDescriber describer) {
        this.describer = describer;
    }
}
