// Stand-in for Play services' ApiException, the failure of a Play services API call.
package unnamed;

/** A Play services API call failed with statusCode. */
public class ApiCallException extends Exception {
    private final int statusCode;

    public ApiCallException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return this.statusCode;
    }
}
