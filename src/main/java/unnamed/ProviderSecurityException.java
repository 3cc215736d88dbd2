package unnamed;

import android.content.pm.ProviderInfo;

/** Thrown when a content provider exists but this app may not access it. */
public class ProviderSecurityException extends Exception {
    public final ProviderInfo info;

    public ProviderSecurityException(ProviderInfo info, Throwable cause) {
        super("Content provider " + info.authority + " (" + info.packageName + ") could not be accessed", cause);
        this.info = info;
    }
}
