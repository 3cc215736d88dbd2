// Stands in for Play services' Clearcut event verifier setup (the check of whether a log event may be collected); Clearcut is not in this build.
package unnamed;

import android.content.Context;

/** The verifier a log event carries (ClearcutLogEventBuilder.m); off-device it only records its setting. */
public final class ClearcutVerifiers {
    public final Context context;
    public final jvx setting;

    private ClearcutVerifiers(Context context, jvx setting) {
        this.context = context;
        this.setting = setting;
    }

    public static ClearcutVerifiers create(Context context, jvx setting) {
        return new ClearcutVerifiers(context, setting);
    }
}
