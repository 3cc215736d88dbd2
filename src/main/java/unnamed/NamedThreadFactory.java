/*
 * Creates NamedThread instances named from the options. Without daemon, each thread gets a counter
 * suffix that starts at 1, so a pool named worker yields worker-1, then worker-2. With daemon,
 * every thread gets the bare name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
  final NamedExecutorOptions options;
  final boolean daemon;
  private final AtomicInteger threadCounter;

  public NamedThreadFactory(NamedExecutorOptions options, boolean daemon) {
    this.options = options;
    this.daemon = daemon;
    this.threadCounter = new AtomicInteger(0);
  }

  @Override
  public final Thread newThread(Runnable r) {
    String name =
            options.name + (daemon ? "" : ("-" + threadCounter.incrementAndGet()));
    return new NamedThread(r, name);
  }
}
