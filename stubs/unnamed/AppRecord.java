// Stand-in for Firebase measurement's stored app record (its app metadata row); nothing is measured here, so only what a record says is kept.
package unnamed;

/** One app's record in the measurement store: its version name and code and the module version. */
public final class AppRecord {
    private final String appVersion;
    private final long appVersionInt;
    private final long dynamiteVersion;

    public AppRecord(String appVersion, long appVersionInt, long dynamiteVersion) {
        this.appVersion = appVersion;
        this.appVersionInt = appVersionInt;
        this.dynamiteVersion = dynamiteVersion;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public long getAppVersionInt() {
        return this.appVersionInt;
    }

    public long getDynamiteVersion() {
        return this.dynamiteVersion;
    }
}
