/*
 * Decorates a FrameCallbackHandler so that every overridden callback is queued on the executor
 * instead of running on the caller's thread. Each override only wraps its arguments in a task
 * object with a kind code and returns at once; the task later calls back into delegate. Because
 * the work is only queued, calls return before the delegate runs, and the order across calls
 * depends on the executor.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Forwards each callback to a delegate by running it on the given {@link Executor}.
 */
public final class ExecutorCache extends FrameCallbackHandler {

  private final Executor executor;
  public final FrameCallbackHandler delegate;

  public ExecutorCache(FrameCallbackHandler delegate, Executor executor, byte[] unusedA, byte[] unusedB) {
    this.executor = executor;
    this.delegate = delegate;
  }

  @Override
  public final void dispatch(CaptureResultReader reader) {
    executor.execute(new TaskRunnable2(this, reader, 7));
  }

  @Override
  public final void evict(long key, int count) {
    executor.execute(new CacheTask(this, key, count, 1));
  }

  @Override
  public final void update(long key, int count, long value) {
    executor.execute(new CacheUpdateTask(this, key, count, value));
  }

  @Override
  public final void evictKeys(long key, Set keys) {
    executor.execute(new EvictKeysTask(this, key, keys, 4));
  }

  @Override
  public final void insert(long key, int count) {
    executor.execute(new CacheTask(this, key, count, 0));
  }

  @Override
  public final void handleRequest(CaptureTimestamp timestamp) {
    executor.execute(new TaskRunnable2(this, timestamp, 5));
  }

  @Override
  public final void handleResponse(TotalResult result) {
    executor.execute(new TaskRunnable2(this, result, 8));
  }

  @Override
  public final void handleError(CaptureFailureInfo failure) {
    executor.execute(new TaskRunnable2(this, failure, 6));
  }
}
