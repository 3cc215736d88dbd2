package unnamed;

import android.os.Build;

import com.google.common.base.Preconditions;

/** The device build a report is made on. */
public final class BuildInfo {
    /** The OAuth scope account lookups ask Play services about. */
    public static final String buildInfo = "oauth2:https://www.googleapis.com/auth/userinfo.email";

    public final String fingerprint;
    public final int sdkInt;

    public BuildInfo() {
        this(Build.FINGERPRINT, Build.VERSION.SDK_INT);
    }

    public BuildInfo(String fingerprint, int sdkInt) {
        this.fingerprint = fingerprint;
        this.sdkInt = sdkInt;
    }

    /** Fails when the build has no fingerprint or an impossible SDK level. */
    public final void validate() {
        Preconditions.checkState(fingerprint != null && !fingerprint.isEmpty(), "Build fingerprint is missing");
        Preconditions.checkState(sdkInt > 0, "SDK level must be positive");
    }
}
