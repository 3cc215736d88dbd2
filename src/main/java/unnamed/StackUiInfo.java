/*
 * An immutable value holding a stack's display data for binding. stackId and displayName are
 * required, while iconUrl may be null. Equality covers all six fields, and hashCode combines the
 * same six.
 */
package unnamed;

public final class StackUiInfo {
    public StackUiInfo(String stackId, String displayName, String iconUrl, int iconColor, boolean showAsSelected, boolean showJustSavedDocument) {
        Checks.requireNonNull(stackId, "stackId");
        Checks.requireNonNull(displayName, "displayName");
        this.stackId = stackId;
        this.displayName = displayName;
        this.iconUrl = iconUrl;
        // The constructor's iconColor is stored as stackColor.
        this.stackColor = iconColor;
        this.showAsSelected = showAsSelected;
        this.showJustSavedDocument = showJustSavedDocument;
    }

    public final String stackId;
    public final String displayName;
    public final String iconUrl;
    public final int stackColor;
    public final boolean showAsSelected;
    public final boolean showJustSavedDocument;
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackUiInfo)) {
            return false;
        }
        StackUiInfo stackUiInfo = (StackUiInfo) obj;
        // All six fields must match, with the strings compared through Checks.equal.
        return Checks.equal(this.stackId, stackUiInfo.stackId) && Checks.equal(this.displayName, stackUiInfo.displayName) && Checks.equal(this.iconUrl, stackUiInfo.iconUrl) && this.stackColor == stackUiInfo.stackColor && this.showAsSelected == stackUiInfo.showAsSelected && this.showJustSavedDocument == stackUiInfo.showJustSavedDocument;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in which a null iconUrl adds 0 and each boolean adds 1 or 0. Two
        // infos that differ only in showAsSelected therefore differ by 31 in hash, ignoring
        // overflow.
        int hashCode = ((this.stackId.hashCode() * 31) + this.displayName.hashCode()) * 31;
        String str = this.iconUrl;
        return (((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.stackColor) * 31 + (this.showAsSelected ? 1 : 0)) * 31) + (this.showJustSavedDocument ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "StackUiInfo(stackId=" + this.stackId + ", displayName=" + this.displayName + ", iconUrl=" + this.iconUrl
                + ", stackColor=" + this.stackColor + ", showAsSelected=" + this.showAsSelected
                + ", showJustSavedDocument=" + this.showJustSavedDocument + ")";
    }
}
