package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class MonogramState {
    public static final ClassLogger logTag = ClassLogger.forClassName("com/google/android/libraries/toolkit/monogram/impl/MonogramData");
    public boolean initialized;
    public final AtomicReference dataRef = new AtomicReference();
    public final Context context;
    public final ListeningExecutor executor;

    public MonogramState(Context context, ListeningExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
