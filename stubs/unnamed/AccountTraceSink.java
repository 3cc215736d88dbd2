// Stand-in for tiktok tracing's account trace sink, which hands finished spans to Primes (not in this build): spans are only noted in the device log, with the account's trace annotations.
package unnamed;

import android.util.Log;

import java.util.Set;

/** Where the account's finished trace spans go (AppComponent.createLogger). */
public final class AccountTraceSink implements TraceSink {
    private static final String TAG = "AccountTraceSink";

    /** The account's trace annotations (BindingFactory kind 4). */
    public final Set annotations;

    public AccountTraceSink(Set annotations) {
        this.annotations = annotations;
    }

    @Override
    public void write(TraceSpan span) {
        Log.d(TAG, "Span " + Long.toHexString(span.traceIdHigh) + Long.toHexString(span.traceIdLow) + " of "
                + annotations.size() + " account annotation(s)");
    }
}
