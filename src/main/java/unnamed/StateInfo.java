/*
 * Value object for an upload state: a nonzero state code, optional upload info and three optional
 * custom fields, usually built through StateInfoBuilder, which rejects state 0. equals compares
 * all five fields, while hashCode mixes in only state and uploadInfo plus fixed constants, so
 * equal objects still hash equal.
 */
package unnamed;

public final class StateInfo {
    public int state;
    public OptionalValue uploadInfo;
    public OptionalValue customDescription;
    private OptionalValue customIcon;
    public OptionalValue customContentInfo;

    public StateInfo() {
    }

    @Override
    public final int hashCode() {
        int result = 1;
        int p1 = this.state;
        ChipColors.validateState(p1);
        // Each step multiplies by the prime 1000003 and XORs in the next field, the same mixing
        // UploadInfo uses.
        result = (result * 1000003) ^ p1;
        result = (result * 1000003) ^ this.uploadInfo.hashCode();
        // the custom fields always contribute the same fixed value
        result = (result * 1000003) ^ 0x79a31aac;
        result = (result * 1000003) ^ 0x79a31aac;
        result = (result * 1000003) ^ 0x79a31aac;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (obj instanceof StateInfo) {
            StateInfo other = (StateInfo) obj;
            if (this.state != 0) {
                // Each optional field is compared with equals, so this object's four optional
                // fields must be non-null.
                if (this.state == other.state && this.uploadInfo.equals(other.uploadInfo) && this.customDescription.equals(other.customDescription) && this.customIcon.equals(other.customIcon) && this.customContentInfo.equals(other.customContentInfo)) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                throw null;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final String toString() {
        // The state is shown through ChipColors.stateName rather than as a raw number.
        String str4 = ChipColors.stateName(this.state);
        String str5 = String.valueOf(this.uploadInfo);
        String str6 = String.valueOf(this.customDescription);
        String str7 = String.valueOf(this.customIcon);
        String str8 = String.valueOf(this.customContentInfo);
        return new StringBuilder(str4.length() + 83 + String.valueOf(str5).length() + String.valueOf(str6).length() + String.valueOf(str7).length() + String.valueOf(str8).length()).append("StateInfo{state=").append(str4).append(", uploadInfo=").append(str5).append(", customDescription=").append(str6).append(", customIcon=").append(str7).append(", customContentInfo=").append(str8).append("}").toString();
    }

    /**
     * Starts a builder with every optional field absent; build still rejects a state of 0.
     */
    static StateInfoBuilder newBuilder(int state) {
        StateInfoBuilder builder = new StateInfoBuilder((byte[]) null);
        builder.state = state;
        return builder;
    }

    public StateInfo(int state, OptionalValue uploadInfo, OptionalValue customDescription, OptionalValue customIcon, OptionalValue customContentInfo) {
        this.state = state;
        this.uploadInfo = uploadInfo;
        this.customDescription = customDescription;
        this.customIcon = customIcon;
        this.customContentInfo = customContentInfo;
    }
}
