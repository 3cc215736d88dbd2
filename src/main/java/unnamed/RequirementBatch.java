package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Turns every requirement into a future, then runs the kind 2 step on them. Finally it runs the
 * kind 0 step, which checks only the requirements whose futures yielded true.
 */
public final class RequirementBatch implements iaw {
    public final List requirements;
    public final Executor executor;

    @Override
    public final ict a(Object o) {
        WrapperHelper wrapperHelper = (WrapperHelper) o;

        // One size is used to presize the futures and as count for both steps, so futures and
        // requirements line up index for index.
        int size = ((hrq) requirements).c;
        List futures = new ArrayList(size);
        Iterator entryIterator = ((hok) requirements).listIterator();
        while (entryIterator.hasNext()) {
            futures.add(((RequirementEntry) entryIterator.next()).toFuture());
        }

        iaw asyncFunction = Propagation.wrapAsyncFunction(
            new IndexedAsyncFunction(this, futures, size, 2));
        ibp directExecutor = ibp.INSTANCE;

        ((ListenerHolder) wrapperHelper.target).guard.enter();
        ict futureHolder = ide.i(
            ((ListenerHolder) wrapperHelper.target).source.get());

        iaw wrappedValueTask = Propagation.wrapAsyncFunction(
            new ValueTask(wrapperHelper, asyncFunction, directExecutor, 5, null));
        ict chainedFuture = iam.i(futureHolder, wrappedValueTask, ibp.INSTANCE);

        iaw transformFunction = Propagation.wrapAsyncFunction(
            new IndexedAsyncFunction(this, size, futures, 0));
        // The same futures list is passed to both the kind 2 and the kind 0 steps.
        return iam.i(chainedFuture, transformFunction, ibp.INSTANCE);
    }

    private RequirementBatch(List list, Executor executor) {
        this.requirements = list;
        this.executor = executor;
    }

    public static RequirementBatch of(List list, Executor executor) {
        return new RequirementBatch(list, executor);
    }
}
