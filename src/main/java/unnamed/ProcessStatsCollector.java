/*
 * Adapts a StatsProvider to Guava's AsyncCallable. Each call() asks the delegate to fetch with the
 * stored CollectOptions and a null second argument, and returns the delegate's future unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class ProcessStatsCollector implements AsyncCallable {
  public final StatsProvider delegate;

  public final CollectOptions options;

  public ProcessStatsCollector(StatsProvider delegate, CollectOptions options) {
    this.delegate = delegate;
    this.options = options;
  }

  @Override
  public final ListenableFuture call()
          throws IOException {
    return delegate.fetch(options, null);
  }
}
