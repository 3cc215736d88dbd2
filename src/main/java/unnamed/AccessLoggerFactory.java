package unnamed;

import android.util.Log;

import java.util.function.Consumer;

/**
 * Provides the access logger handed to the app-indexing setup (BuildsSystemIcings): each accessed
 * name is written to the log under the tag "AccessLogger".
 */
public final class AccessLoggerFactory implements DelegateProvider<Consumer<String>> {
    private static final String TAG = "AccessLogger";

    @Override
    public Consumer<String> create() {
        return name -> Log.d(TAG, "accessed " + name);
    }
}
