/*
 * Pairs a boolean flag with an int state code that prints as UNKNOWN, TRUE or FALSE for 1, 2 or 3.
 * equals and hashCode can throw when the state is 0, which is what the no-argument constructor
 * leaves, so only instances with a nonzero state can be hashed or compared reliably.
 */
package unnamed;

public final class GaiaAccountData {
    public boolean isG1User;
    private int unicornState;
    public GaiaAccountData() {}
    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof GaiaAccountData)) {
            return false;
        }
        GaiaAccountData gaiaAcctData = (GaiaAccountData) other;
        // The flags are compared first; the state check, and the throw on 0, only happen when the
        // flags match.
        if (this.isG1User == gaiaAcctData.isG1User) {
            int unicornState = this.unicornState;
            // A state of 0 means the value was never set.
            if (unicornState == 0) {
                throw null;
            }
            if (unicornState == gaiaAcctData.unicornState) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values for true and false.
        int hash = ((this.isG1User ? 1231 : 1237) ^ 1000003) * 1000003;
        int unicornState = this.unicornState;
        if (unicornState == 0) {
            throw null;
        }
        return hash ^ unicornState;
    }
    public GaiaAccountData(boolean isG1User, int unicornState) {
        this.isG1User = isG1User;
        this.unicornState = unicornState;
    }
    @Override
    public final String toString() {
        boolean isG1User = this.isG1User;
        String str1;
        // Codes outside 1–3, including 0, print as null here instead of throwing as equals and
        // hashCode do.
        switch (this.unicornState) {
            case 1:
                str1 = "UNKNOWN";
                break;
            case 2:
                str1 = "TRUE";
                break;
            case 3:
                str1 = "FALSE";
                break;
            default:
                str1 = "null";
                break;
        }
        int length1 = str1.length();
        // 47 covers the 42 fixed characters plus up to 5 for "false".
        StringBuilder stringBuilder1 = new StringBuilder(length1 + 47);
        String str2 = "GaiaAccountData{isG1User=";
        return stringBuilder1.append(str2).append(isG1User).append(", isUnicornUser=").append(str1).append("}").toString();
    }
}
