/*
 * Value object pairing an ErrorStatus with an account name, compared and hashed on both fields.
 */
package unnamed;

public final class StatusError {
    public ErrorStatus errorStatus;
    public String accountName;

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than ^, so this is ((status hash ^ 1000003) * 1000003) ^
        // name hash, with int overflow wrapping silently.
        return (errorStatus.hashCode() ^ 1000003) * 1000003 ^ accountName.hashCode();
    }

    public StatusError(ErrorStatus errorStatus, String accountName) {
        // Both fields must be non-null here; the no-argument constructor below skips these checks
        // and leaves both fields null.
        if (errorStatus == null) {
            throw new NullPointerException("Null errorStatus");
        } else {
            this.errorStatus = errorStatus;
            if (accountName == null) {
                throw new NullPointerException("Null accountName");
            } else {
                this.accountName = accountName;
            }
        }
    }

    public static StatusError create(ErrorStatus errorStatus, String str) {
        return new StatusError(errorStatus, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StatusError) {
            StatusError other = (StatusError) obj;
            return this.errorStatus.equals(other.errorStatus) && this.accountName.equals(other.accountName);
        }
        return false;
    }

    @Override
    public final String toString() {
        String str = this.errorStatus.toString();
        String str2 = this.accountName;
        // 39 is the length of the three fixed literals (24 + 14 + 1), so the builder is sized
        // exactly for the result.
        StringBuilder sb = new StringBuilder(str.length() + 39 + str2.length());
        sb.append("StatusError{errorStatus=");
        sb.append(str);
        sb.append(", accountName=");
        sb.append(str2);
        sb.append("}");
        return sb.toString();
    }

    public StatusError() {
    }
}
