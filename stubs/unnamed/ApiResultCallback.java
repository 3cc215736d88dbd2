// Stands in for Play services' api.ResultCallback (told the reply of a Play services API call).
package unnamed;

/** Receives the reply of one API call. */
public interface ApiResultCallback {
    void onResult(AuthResult result);
}
