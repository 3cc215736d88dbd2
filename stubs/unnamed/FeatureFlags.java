// Stands in for the Play services client flag that turns on the newer auth API calls; without Play services it is off.
package unnamed;

/** Whether the auth calls go through the newer Play services API (else through the service). */
public final class FeatureFlags {
    private FeatureFlags() {}

    public static boolean isEnabled() {
        return false;
    }
}
