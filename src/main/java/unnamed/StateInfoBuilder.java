/*
 * Collects StateInfo fields and builds one, treating a state of 0 as missing.
 */
package unnamed;

final class StateInfoBuilder {
    public int state;
    private OptionalValue customContentInfo;
    private OptionalValue customDescription;
    private OptionalValue customIcon;
    public OptionalValue uploadInfo;

    /**
     * Sets every optional field to absent; the no-argument constructor leaves them null, so
     * StateInfo.newBuilder uses this one.
     */
    public StateInfoBuilder(byte[] runner) {
        OptionalValue optionalValue = AbsentOptional.INSTANCE;
        this.uploadInfo = optionalValue;
        this.customDescription = optionalValue;
        this.customIcon = optionalValue;
        this.customContentInfo = optionalValue;
    }

    public StateInfoBuilder() {
    }

    public final StateInfo build() {
        int i = this.state;
        // 0 marks an unset state, e.g. StateInfo.newBuilder(0).build() throws
        // IllegalStateException.
        if (i == 0) {
            throw new IllegalStateException("Missing required properties: state");
        }
        return new StateInfo(i, this.uploadInfo, this.customDescription, this.customIcon, this.customContentInfo);
    }
}
