package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs camera work in order on its own background thread. post runs a task on the shared
 * dispatcher.
 */
public final class Dispatcher implements java.util.concurrent.Executor {
  private static final Dispatcher shared = new Dispatcher("CameraDispatcher");

  private final ExecutorService executor;

  public Dispatcher(String name) {
    this.executor = Executors.newSingleThreadExecutor(task -> {
      Thread thread = new Thread(task, name);
      thread.setDaemon(true);
      return thread;
    });
  }

  public static void post(Runnable task) {
    shared.execute(task);
  }

  @Override
  public final void execute(Runnable task) {
    this.executor.execute(task);
  }

  /** Runs the tasks already given, then stops taking new ones. */
  public final void shutdown() {
    this.executor.shutdown();
  }
}
