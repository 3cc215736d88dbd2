/*
 * Holds a package name, version code and optional tag as one immutable value whose equality, hash
 * and string form cover all three fields.
 */
package unnamed;

/** The app's package name, its version code and a client tag, as reported to the server. */
public final class AppPackageInfo {
    public final String packageName;
    public final int version;
    public final String tag;

    public AppPackageInfo(String packageName, int version, String tag) {
        // packageName must be non-null because equals and hashCode read it directly, while tag may
        // be null.
        if (packageName == null) {
            throw new NullPointerException("Null packageName");
        }
        this.packageName = packageName;
        this.version = version;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppPackageInfo)) {
            return false;
        }
        AppPackageInfo other = (AppPackageInfo) o;
        // tag goes through Objects.equals because it may be null, so two null tags count as equal.
        return packageName.equals(other.packageName) && version == other.version
                && java.util.Objects.equals(tag, other.tag);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(packageName, version, tag);
    }

    @Override
    public final String toString() {
        return "AppPackageInfo{packageName=" + packageName + ", version=" + version + ", tag=" + tag + "}";
    }
}
