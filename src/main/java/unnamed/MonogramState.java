/*
 * Shared monogram data: the context and executor used for loading, a flag showing that loading was
 * started, and an atomic reference that the resolver reads as its character trie; the reference is
 * empty until something sets it.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class MonogramState {
    public static final Logger5 logTag = Logger5.forClassName("com/google/android/libraries/toolkit/monogram/impl/MonogramData");
    public boolean initialized;
    public final AtomicReference dataRef = new AtomicReference();
    public final Context context;
    public final ListeningExecutorService executor;

    public MonogramState(Context context, ListeningExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
