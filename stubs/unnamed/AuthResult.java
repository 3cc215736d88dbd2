// Stands in for Play services' api.Result (the reply of a Play services API call, carrying its Status).
package unnamed;

import com.google.android.gms.common.api.Status;

/** The reply of one API call; getStatus tells whether it succeeded. */
public interface AuthResult {
    Status getStatus();
}
