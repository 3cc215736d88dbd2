package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

/**
 * Hands stream groups to their consumer. Groups queue up in pendingQueue; TaskRunnable3 kind 14
 * moves them to readyGroups (or, once closed, clears their image slot) and drains. drain hands
 * every ready group to the consumer, in order.
 */
public final class StreamDispatcher {
  public final Queue pendingQueue = new ConcurrentLinkedQueue();
  public final List readyGroups = new ArrayList();
  public boolean closed;
  private final Consumer<StreamGroup> consumer;

  public StreamDispatcher(Consumer<StreamGroup> consumer) {
    this.consumer = consumer;
  }

  public final void drain() {
    List<StreamGroup> groups;
    synchronized (this) {
      groups = new ArrayList<>(this.readyGroups);
      this.readyGroups.clear();
    }
    for (StreamGroup group : groups) {
      this.consumer.accept(group);
    }
  }

  public final synchronized void close() {
    this.closed = true;
  }
}
