/*
 * Bundles three async steps behind one AsyncFunction, and each step reads the same three untyped
 * fields differently. Kind 0 runs the checks of the requirements whose boolean futures came back
 * true. Kind 2 waits for a list of futures and then hands them to a requirement task. Kind 1 loads
 * or looks up settings for a file store. RequirementBatch builds a kind 2 and a kind 0 instance
 * over one shared futures list, so index i in that list lines up with requirement i.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.Callables;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class IndexedAsyncFunction implements AsyncFunction {
    /**
     * Set from the last constructor argument. The two RequirementBatch constructors differ only in
     * the order of size and list. The kind must suit the payload types, or the casts in apply
     * throw.
     */
    private final int kind;
    public final Object first;
    public final Object second;
    public final int count;

    @Override
    public final ListenableFuture apply(Object o) {
        // kind selects which of the bundled tasks this instance runs
        switch (kind) {
            case 0: {
                Object requirementBatch = second;
                int size = count;
                Object entries = first;
                List futureResults = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    // getUnchecked blocks until entry i is done and rethrows a failure unchecked.
                    // Example: entries resolving to true, false and true run the checks of
                    // requirements 0 and 2 only.
                    if (((Boolean) Futures.getUnchecked((Future) ((List) entries).get(i))).booleanValue()) {
                        futureResults.add(((RequirementEntry) ((RequirementBatch) requirementBatch).requirements.get(i)).check());
                    }
                }
                // Succeeds with null once every started check succeeds, and any failed check fails
                // it. With no true entries the list is empty and the result completes at once.
                return Futures.whenAllSucceed(futureResults).call(Callables.returning(null), DirectExecutor.INSTANCE);
            }
            case 1: {
                Object fileStore = first;
                Object valueLookup = second;
                int priority = count;
                NestedSettingsMessage settings = (NestedSettingsMessage) o;

                ListenableFuture loadResult;
                // A missing or incomplete settings message skips the lookup and reloads from the
                // store. The count field is the value passed on in both paths.
                if (!FileStore.hasSettings(settings) || !FileStore.isComplete(settings)) {
                    loadResult = ((FileStore) fileStore).loadSettings(priority);
                } else {
                    FileStore targetStore = (FileStore) fileStore;

                    NestedSettingsMessage data = settings;
                    ComponentHolder holder = targetStore.holder;

                    ProtoStringRecord record = settings.settings;
                    // A null record falls back to the default instance, so the lookup in this
                    // branch always gets a key.
                    if (record == null) {
                        record = ProtoStringRecord.defaultInstance;
                    }

                    // The lookup result is mapped, and any Exception is replaced through
                    // LOG_FAILURE before the stream mapper runs, so a failed lookup does not stop
                    // that last step.
                    loadResult = ListenableFutureChain.from(holder.lookup(record, priority))
                        .transform(SettingsFunctions.DEFAULT_VALUE, DirectExecutor.INSTANCE)
                        .catching(Exception.class, SettingsFunctions.LOG_FAILURE, DirectExecutor.INSTANCE)
                        .transformAsync(
                            new StreamMapper(targetStore, data, (FileOptions) valueLookup, priority, 1),
                            DirectExecutor.INSTANCE);
                }
                return loadResult;
            }
            default: {
                Object batch = second;
                Object futures = first;
                int count = this.count;
                GeneratedMessageLite input = (GeneratedMessageLite) o;
                RequirementBatch requirementBatch = (RequirementBatch) batch;

                // whenAllComplete waits for every future, whether it succeeds or fails, so the
                // task sees all outcomes. The task runs on the batch's executor.
                return Futures.whenAllComplete((Iterable) futures).callAsync(
                    Propagation.wrapCallable(new RequirementTask(requirementBatch, input, count, (List) futures)),
                    requirementBatch.executor);
            }
        }
    }

    public IndexedAsyncFunction(FileStore fileStore, FileOptions valueLookup, int count, int priority) {
        this.kind = priority;
        this.first = fileStore;
        this.second = valueLookup;
        this.count = count;
    }

    public IndexedAsyncFunction(RequirementBatch requirementBatch, int size, List entries, int priority) {
        this.kind = priority;
        this.second = requirementBatch;
        this.count = size;
        this.first = entries;
    }

    public IndexedAsyncFunction(RequirementBatch requirementBatch, List entries, int size, int priority) {
        this.kind = priority;
        this.second = requirementBatch;
        this.first = entries;
        this.count = size;
    }
}
