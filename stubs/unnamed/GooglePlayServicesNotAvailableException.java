// Stand-in for Play services' GooglePlayServicesNotAvailableException: Play services is missing from the device.
package unnamed;

/** Play services is not installed or not usable on this device; errorCode says why. */
public class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
