package unnamed;

import android.content.Context;

/**
 * A binding that needs nothing but the application context: it keeps the context (and the kind it
 * was bound as) for whoever it is handed to.
 */
public final class ContextBinder {
    public final Context context;
    public final int kind;

    public ContextBinder(Context context) {
        this(context, 0);
    }

    public ContextBinder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public Context getContext() {
        return context;
    }
}
