package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs once futures that all succeeded are done, and makes their results into one value. kind 3
 * (DefaultCaptureDataSource.getSession): the capture list finished, its pages being the futures'
 * pages in order.
 */
public final class ListResultFunction implements Callable<Object> {
  private final Object source;
  private final List futures;
  private final int kind;

  public ListResultFunction(CaptureList list, List futures, int kind) {
    this.source = list;
    this.futures = futures;
    this.kind = kind;
  }

  @Override
  public Object call() throws Exception {
    ImmutableList.Builder results = ImmutableList.builder();
    for (Object future : futures) {
      results.add(Futures.getDone((ListenableFuture) future));
    }
    switch (kind) {
      case 3:
      default:
        return CompletedDocument.fromDraft((CaptureList) source, results.build());
    }
  }
}
