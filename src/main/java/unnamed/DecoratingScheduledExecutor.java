package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * Every scheduled task, whether Callable or Runnable, is wrapped by FrameCallbackHandler.decorate
 * before it is queued. Only the task the pool built is wrapped; the raw callable or runnable is
 * ignored.
 */
public final class DecoratingScheduledExecutor extends ScheduledThreadPoolExecutor {
  @Override
  protected final <V> RunnableScheduledFuture<V> decorateTask(Callable<V> callable, RunnableScheduledFuture<V> task) {
    return FrameCallbackHandler.decorate(task);
  }

  @Override
  protected final <V> RunnableScheduledFuture<V> decorateTask(Runnable runnable, RunnableScheduledFuture<V> task) {
    return FrameCallbackHandler.decorate(task);
  }

  public DecoratingScheduledExecutor(int i, ThreadFactory threadFactory) {
    super(i, threadFactory);
  }
}
