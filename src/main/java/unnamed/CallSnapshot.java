package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * One intercepted call as the call runner sees it: the chain to go on with, the method, the call
 * context and the modifiers still to apply. Listener callbacks are posted to executor, which a
 * modifier may replace; it starts as a direct executor.
 */
public final class CallSnapshot {
    public final CallChain chain;
    public final MethodDescriptor method;
    public CallContext context;
    public final ImmutableList modifiers;
    public Executor executor = MoreExecutors.directExecutor();
    private final Map<Object, KeyedQueue> queues = new LinkedHashMap<>();

    public CallSnapshot(CallChain chain, MethodDescriptor method, CallContext context, ImmutableList modifiers) {
        this.chain = chain;
        this.method = method;
        this.context = context;
        this.modifiers = modifiers;
    }

    /** The queue for key, made on first use. */
    public final synchronized KeyedQueue queueFor(Object key) {
        KeyedQueue queue = queues.get(key);
        if (queue == null) {
            queue = new KeyedQueue(this, key);
            queues.put(key, queue);
        }
        return queue;
    }
}
