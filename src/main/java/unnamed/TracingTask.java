/*
 * AsyncCallable whose behaviour is chosen by kind, with first and second holding different types
 * per kind, so the constructor used must match the kind that call casts for. Kind 0 runs a
 * callable under a captured trace, kind 1 calls a callable directly, kind 2 starts an AsyncStarter
 * and binds its chain to another chain's completion, and kind 3 combines two chains' results under
 * a captured trace. Any other kind runs its callable at most once per shared AtomicReference
 * state.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.atomic.AtomicReference;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.Executor;

public final class TracingTask implements AsyncCallable {
    private final int kind;
    final Object first;
    final Object second;
    
    public TracingTask(Trace trace, AsyncCallable callable, int mode) {
        this.kind = mode;
        this.first = trace;
        this.second = callable;
    }
    
    public TracingTask(AsyncCallable callable, ListenableFuture future, int mode) {
        this.kind = mode;
        this.first = callable;
        this.second = future;
    }
    
    /**
     * Field order is swapped: the inputs go to second and the pair future to first, the layout
     * case 3 reads.
     */
    public TracingTask(AsyncInputs inputs, FutureWrapper pairFuture, int mode) {
        this.kind = mode;
        this.second = inputs;
        this.first = pairFuture;
    }
    
    /**
     * The chain goes to second and the starter to first, the layout case 2 reads.
     */
    public TracingTask(AsyncChain chain, AsyncStarter starter, int mode) {
        this.kind = mode;
        this.second = chain;
        this.first = starter;
    }
    
    /**
     * The state reference goes to second and the callable to first, as the default branch reads
     * them.
     */
    public TracingTask(AtomicReference stateRef, AsyncCallable callable, int mode) {
        this.kind = mode;
        this.second = stateRef;
        this.first = callable;
    }
    
    @Override
    public final ListenableFuture call() throws Exception {
        switch (kind) {
            case 3: {
                // Case 3 needs first to be an ObjectPair of a trace and an inner ObjectPair of two
                // AsyncChains, and second to be AsyncInputs with the futures list and a
                // completion.
                ImmutableList futures = ((AsyncInputs) second).futures;
                Preconditions.checkNotNull(futures);
                Object input = first;
                Completion input2 = ((AsyncInputs) second).completion;
                Completion completion = new Completion();
                try {
                    Object left = ((ObjectPair) input).first;
                    Object right = ((ObjectPair) input).second;
                    Map pendingTraces = Propagation.pendingTraces;
                    // The pair's trace is current while results are read and the follow-up chain
                    // is built, and is restored before binding.
                    Trace prev = PermissionChecker.setCurrent((Trace) left);
                    AsyncChain chain;
                    try {
                        AsyncChain left2 = (AsyncChain) ((ObjectPair) right).first;
                        AsyncChain right2 = (AsyncChain) ((ObjectPair) right).second;

                        ResultFactory results = (ResultFactory) AsyncChain.getDone(left2,
                                futures, true);
                        ResultFactory other = (ResultFactory) AsyncChain
                                .getDone(right2, futures, true);
                        // Page summaries are built from the StackGroup and Document only when both
                        // chains succeeded; otherwise the chain yields ResultFactory.EMPTY.
                        if (results.isSuccessful() && other.isSuccessful()) {
                            Object r1 = results.getValue();
                            Object r2 = other.getValue();
                            StackGroup stackGroup1 = (StackGroup) r1;
                            Document document2 = (Document) r2;
                            AsyncChain summariesChain = AsyncChain.wrap(
                                    Futures.immediateFuture(DocumentPeer.buildPageSummaries(stackGroup1, document2)));

                            // True only when both results came from cache; a cached result with a
                            // fresh one gives false.
                            boolean fromCache = (!results.isFromCache() || !other.isFromCache()) ? false : true;

                            TokenMapper function = new CombineTransform(fromCache, results, other);

                            // Wrapping here captures the trace current at this point, the one
                            // installed above, so CombineTransform later runs under it.
                            TokenMapper bifunction = Propagation.wrapBiFunction(function);
                            Executor executor = DirectExecutor.INSTANCE;
                            chain = summariesChain.transform(bifunction, executor);
                        } else {
                            chain = AsyncChain.wrap(Futures.immediateFuture(ResultFactory.EMPTY));
                        }
                    } finally {
                        PermissionChecker.setCurrent(prev);
                    }
                    chain.bind(input2);
                    return chain.future;
                }
                finally {
                    // Added in finally, so the Completion listener is attached to the inputs'
                    // completion even when building or binding the chain throws.
                    input2.addListener(completion, DirectExecutor.INSTANCE);
                }
            }
            case 2:
                // As in case 3, a new Completion is attached to second's completion in finally
                // whether start succeeds or throws, and the started chain is bound to that
                // completion.
                Completion completion = new Completion();
                try {
                    AsyncStarter connectorStart = (AsyncStarter) this.first;
                    AsyncChain resultChain = connectorStart.start();
                    AsyncChain completionChain = (AsyncChain) second;
                    resultChain.bind(completionChain.completion);
                    return resultChain.future;
                } finally {
                    ((AsyncChain) second).completion.addListener(completion, DirectExecutor.INSTANCE);
                }
            case 1:
                AsyncCallable callable = (AsyncCallable) this.first;
                return callable.call();
            case 0:
                Trace trace = (Trace) this.first;
                AsyncCallable callable2 = (AsyncCallable) second;
                // Restoring in finally puts the prior trace back even if the callable throws.
                Trace prev = PermissionChecker.setCurrent(trace);
                try {
                    return callable2.call();
                } finally {
                    PermissionChecker.setCurrent(prev);
                }
        }
        // Only the call that moves the state from NOT_RUN to STARTED runs the callable; any later
        // call, or one after the state left NOT_RUN, gets a cancelled future.
        if (!(((AtomicReference) second).compareAndSet(AsyncState.NOT_RUN, AsyncState.STARTED))) {
            return Futures.immediateCancelledFuture();
        }
        AsyncCallable callable = (AsyncCallable) this.first;
        return callable.call();
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                String delegateString = String.valueOf(second);
                // Adding 14 covers "propagating=[" and "]".
                int length = delegateString.length() + 14;
                return new StringBuilder(length).append("propagating=[").append(delegateString).append("]").toString();
            case 1:
                String string1 = String.valueOf(this.first);
                String string2 = String.valueOf(this.second);
                // Adding 10 covers the nine characters of ", input=[" and the closing bracket;
                // e.g. "a" and "b" give "a, input=[b]", 12 characters.
                int length1 = string1.length() + 10 + string2.length();
                return new StringBuilder(length1).append(string1).append(", input=[").append(string2).append("]").toString();
        }
        // Other kinds print only the first field.
        return this.first.toString();
    }
}
