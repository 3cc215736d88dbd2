package unnamed;

/**
 * Builds a GaiaAccountData. setFlags has bit 1 set once setG1User was called; unicornState 0
 * means unset (the set states are 1 to 3).
 */
public final class GaiaAccountDataBuilder {
    public boolean g1User;
    public int unicornState;
    public int setFlags;

    public final GaiaAccountDataBuilder setG1User(boolean g1User) {
        this.g1User = g1User;
        this.setFlags |= 1;
        return this;
    }

    /** Fails naming the properties not set yet. */
    public final GaiaAccountData build() {
        if (setFlags != 1 || unicornState == 0) {
            StringBuilder missing = new StringBuilder();
            if (setFlags == 0) {
                missing.append(" isG1User");
            }
            if (unicornState == 0) {
                missing.append(" isUnicornUser");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new GaiaAccountData(g1User, unicornState);
    }
}
