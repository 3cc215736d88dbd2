package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Kind 0: starts the held intent's activity once run, from the context it was given (withContext);
 * run without a context it fails, since an intent cannot be started on its own.
 */
public final class StartIntentTask implements Runnable {
    private final Intent intent;
    private final int kind;
    private Context context;

    public StartIntentTask(Intent intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    /** The context the intent is started from, usually the activity that held the task back. */
    public StartIntentTask withContext(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (context == null) {
                    throw new IllegalStateException("No context to start " + intent);
                }
                context.startActivity(intent);
                return;
            default:
                throw new IllegalArgumentException("Unknown StartIntentTask kind " + kind);
        }
    }
}
