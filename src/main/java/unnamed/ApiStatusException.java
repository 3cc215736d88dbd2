/*
 * Abstract exception whose message is always the string form of the status that a subclass
 * supplies; subclasses also expose an associated AuthResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class ApiStatusException extends Exception {
    public abstract AuthResult getResultHolder();

    public abstract Status getStatus();

    @Override // java.lang.Throwable
    public final String getMessage() {
        return getStatus().toString();
    }
}
