package unnamed;

/** Constants of the policy specs DualProvider kind 0 builds (PolicySpec.items). */
public final class PolicyConstants {
    /**
     * The one item a kind-0 policy spec covers, the default one. Nothing in the app reads the
     * items back, so the value is only a marker.
     */
    public static final String DEFAULT_ITEM = "default";

    private PolicyConstants() {}
}
