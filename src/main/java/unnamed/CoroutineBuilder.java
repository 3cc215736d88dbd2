package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;

/**
 * Starts a coroutine in a context and gives its result as a ListenableFuture (deferred), as
 * kotlinx's CoroutineScope.future does. Cancelling the future cancels the coroutine.
 */
public final class CoroutineBuilder {
    private final CoroutineContext context;
    public ListenableFuture deferred;

    public CoroutineBuilder(Object context) {
        this.context = (CoroutineContext) context;
    }

    /**
     * Runs block (a suspend function of the scope) with the given start mode (a CoroutineStart,
     * else DEFAULT). receiver is the builder itself and is not used.
     */
    public void start(Object start, Object receiver, Object block) {
        CoroutineStart mode = start instanceof CoroutineStart ? (CoroutineStart) start : CoroutineStart.DEFAULT;
        this.deferred = ListenableFutureKt.future(CoroutineScopeKt.CoroutineScope(context),
                EmptyCoroutineContext.INSTANCE, mode, (Function2) block);
    }
}
