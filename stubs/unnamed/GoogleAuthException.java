// Stands in for Play services' com.google.android.gms.auth.GoogleAuthException: a failure to get an auth token.
package unnamed;

/** Getting a Google auth token failed (here always: there are no Play services). */
public class GoogleAuthException extends Exception {
    public GoogleAuthException() {
    }

    public GoogleAuthException(String message) {
        super(message);
    }

    public GoogleAuthException(String message, Throwable cause) {
        super(message, cause);
    }

    public GoogleAuthException(Throwable cause) {
        super(cause);
    }
}
