// Stands in for Play services' GooglePlayServicesNotAvailableException: a Play services error that cannot be repaired.
package unnamed;

/** Play services is missing or unusable with the given error code, and no resolution exists. */
public final class FatalException extends Exception {
    public final int errorCode;

    public FatalException(int errorCode) {
        super("Google Play services not available, error " + errorCode);
        this.errorCode = errorCode;
    }
}
