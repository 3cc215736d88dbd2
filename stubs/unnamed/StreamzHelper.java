// Stands in for the Streamz metrics logger (Clearcut upload of counters); nothing is uploaded here.
package unnamed;

import android.content.Context;
import android.util.Log;

/** Streamz metrics for one log source. Off-device there is no Clearcut, so metrics go to the log. */
public class StreamzHelper {
    public final Context context;
    public final String logSource;

    public StreamzHelper(Context context, String logSource, Object unused) {
        this.context = context;
        this.logSource = logSource;
    }

    /** Records one increment of metric (logged only). */
    public void increment(String metric) {
        Log.d("StreamzHelper", logSource + ": " + metric);
    }
}
