/*
 * A StatusEvent that wraps one non-null StatusError. Equality, hash and text are all derived from
 * that error alone. A null error is rejected in the constructor with a NullPointerException.
 */
package unnamed;

final class InvalidStatusEvent extends StatusEvent {
    public InvalidStatusEvent(StatusError statusError) {
        if (statusError != null) {
            this.statusError = statusError;
            return;
        }
        throw new NullPointerException("Null statusError");
    }

    private final StatusError statusError;
    @Override
    public final StatusError getStatusError() {
        return this.statusError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any StatusEvent, not only this class, and compares just the status errors.
        if (obj instanceof StatusEvent) {
            return this.statusError.equals(((StatusEvent) obj).getStatusError());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Depends only on the error, so two events with equal errors hash alike, matching equals
        // within this class.
        return this.statusError.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.statusError);
        // Capacity is the error text length plus 32, enough room for the fixed wrapper text around
        // it.
        StringBuilder sb = new StringBuilder(valueOf.length() + 32);
        sb.append("InvalidStatusEvent{statusError=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
