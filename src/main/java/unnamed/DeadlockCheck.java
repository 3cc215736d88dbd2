package unnamed;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * A check scheduled when a watched task starts on a thread, to run one timeout unit later. If the
 * task has not finished by then, it is assumed deadlocked and reported (TaskRunnable2 kind 16:
 * the stalled thread's stack, the other threads' stacks, to the watchdog's sink).
 */
public final class DeadlockCheck implements Runnable {
  /** The unit of the one-unit timeout; refresh() reads it again from its source. */
  public static final class Timeout {
    private final java.util.function.Supplier<TimeUnit> source;
    private volatile TimeUnit unit;

    public Timeout(java.util.function.Supplier<TimeUnit> source) {
      this.source = source;
      refresh();
    }

    public void refresh() {
      unit = source.get();
    }

    public TimeUnit unit() {
      return unit;
    }
  }

  /** The threads whose stacks go with a report: every live thread by default. */
  public static class ThreadSource {
    public ArrayList snapshot() {
      return new ArrayList(Thread.getAllStackTraces().keySet());
    }
  }

  /** How tasks are watched and where reports go. */
  public static final class Watchdog {
    /** Whether a report names the task by its toString, or only by its class. */
    public final boolean includeTaskDetails;
    public final Timeout timeout;
    public final ThreadSource threadSource;
    /** Where DeadlockReporter sends the reports. */
    public final Object sink;

    public Watchdog(boolean includeTaskDetails, Timeout timeout, ThreadSource threadSource, Object sink) {
      this.includeTaskDetails = includeTaskDetails;
      this.timeout = timeout;
      this.threadSource = threadSource;
      this.sink = sink;
    }
  }

  public final Watchdog watchdog;
  /** The watched task. */
  public final Object task;
  /** The thread the task runs on. */
  public final Thread thread;
  private volatile boolean finished;

  public DeadlockCheck(Watchdog watchdog, Object task, Thread thread) {
    this.watchdog = watchdog;
    this.task = task;
    this.thread = thread;
  }

  /** The task returned; a later run() reports nothing. */
  public void finish() {
    finished = true;
  }

  @Override
  public void run() {
    if (!finished) {
      new TaskRunnable2(this, thread, 16).run();
    }
  }
}
