/*
 * Runs a list of requirement entries against a wrapper's listener source as one async step. apply
 * turns each entry into a future in list order. It then chains the source value through a value
 * task that carries a kind 2 IndexedAsyncFunction, and finally through a kind 0
 * IndexedAsyncFunction that checks the entries whose futures were true. Both functions share one
 * futures list, so its index i matches entry i.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class RequirementBatch implements AsyncFunction {
    public final List requirements;
    public final Executor executor;

    @Override
    public final ListenableFuture apply(Object o) {
        WrapperHelper wrapperHelper = (WrapperHelper) o;

        int size = ((List) requirements).size();
        List futures = new ArrayList(size);
        // requirements must be an ImmutableList here, or this cast throws ClassCastException.
        Iterator entryIterator = ((ImmutableList) requirements).listIterator();
        while (entryIterator.hasNext()) {
            futures.add(((RequirementEntry) entryIterator.next()).toFuture());
        }

        AsyncFunction asyncFunction = Propagation.wrapAsyncFunction(
            new IndexedAsyncFunction(this, futures, size, 2));
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;

        ((ListenerHolder) wrapperHelper.target).guard.enter();
        // The wrapper keeps a cancel of the chained result from reaching the holder's source
        // future.
        ListenableFuture futureHolder = Futures.nonCancellationPropagating(
            ((ListenerHolder) wrapperHelper.target).source.get());

        AsyncFunction wrappedValueTask = Propagation.wrapAsyncFunction(
            new ValueTask(wrapperHelper, asyncFunction, directExecutor, 5, null));
        ListenableFuture chainedFuture = Futures.transformAsync(futureHolder, wrappedValueTask, DirectExecutor.INSTANCE);

        AsyncFunction transformFunction = Propagation.wrapAsyncFunction(
            new IndexedAsyncFunction(this, size, futures, 0));
        return Futures.transformAsync(chainedFuture, transformFunction, DirectExecutor.INSTANCE);
    }

    private RequirementBatch(List list, Executor executor) {
        this.requirements = list;
        this.executor = executor;
    }

    public static RequirementBatch of(List list, Executor executor) {
        return new RequirementBatch(list, executor);
    }
}
