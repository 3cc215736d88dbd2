package unnamed;

import android.content.Intent;

import com.google.common.util.concurrent.ListenableFuture;

/** Logs what a broadcast intent carries; the future completes when it is handled. */
public interface IntentLogger {
    ListenableFuture logIntent(Intent intent);
}
