// Stand-in for Play services' ClearcutLogger; there is no Clearcut service here, so events are only written to the device log.
package unnamed;

import android.content.Context;

/** Logs events of one log source, for one account (null for none). */
public final class ClearcutLogger {
    public final Context context;
    public final String logSource;
    public final String account;

    public ClearcutLogger(Context context, String logSource, String account) {
        this.context = context;
        this.logSource = logSource;
        this.account = account;
    }
}
