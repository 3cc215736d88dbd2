package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes threads that run at a given Android thread priority: the threads of a base factory
 * (create(priority, base): ServiceFactory's camera looper thread), or numbered threads of its own
 * (new PriorityThreadFactory(priority): DependencyFactory kind 14's pool when no executor is given).
 */
public final class PriorityThreadFactory implements ThreadFactory {
  private final int priority;
  /** The factory whose threads run at priority; null for threads of this factory's own. */
  private final ThreadFactory base;
  private final AtomicInteger count = new AtomicInteger();

  public PriorityThreadFactory(int priority) {
    this(priority, null);
  }

  private PriorityThreadFactory(int priority, ThreadFactory base) {
    this.priority = priority;
    this.base = base;
  }

  /** The threads of base, each setting the priority before its work runs. */
  public static PriorityThreadFactory create(int priority, ThreadFactory base) {
    return new PriorityThreadFactory(priority, base);
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Runnable body = () -> {
      Process.setThreadPriority(priority);
      runnable.run();
    };
    return base != null ? base.newThread(body) : new Thread(body, "Pool-" + count.incrementAndGet());
  }
}
