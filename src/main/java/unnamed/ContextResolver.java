package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The coroutine scope the work started for a context runs in. */
public final class ContextResolver {
    private ContextResolver() {}

    /** A scope on the main thread, independent of the context's lifetime (work outlives a screen). */
    public static CoroutineScope resolve(Context context) {
        return CoroutineScopeKt.MainScope();
    }
}
