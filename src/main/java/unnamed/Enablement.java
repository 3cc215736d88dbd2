package unnamed;

/**
 * The enablement of a metric (NetworkConfigurations): 1 the default, 2 turned off, 3 turned on.
 * 0 is no value at all.
 */
public final class Enablement {
    private Enablement() {
    }

    /** Throws NullPointerException for 0, the missing value. */
    public static void verify(int enablement) {
        if (enablement == 0) {
            throw new NullPointerException("enablement");
        }
    }

    public static String name(int enablement) {
        switch (enablement) {
            case 1:
                return "DEFAULT";
            case 2:
                return "DISABLED";
            case 3:
                return "ENABLED";
            default:
                return "null";
        }
    }
}
