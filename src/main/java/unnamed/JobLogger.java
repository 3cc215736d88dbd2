package unnamed;

/** Helps measurement logging: wrapAppId marks an app id argument of a log message. */
public final class JobLogger {

    private JobLogger() {
    }

    /** An argument that prints as the app id (or "null"). */
    public static Object wrapAppId(String appId) {
        return new Object() {
            @Override
            public String toString() {
                return String.valueOf(appId);
            }
        };
    }
}
