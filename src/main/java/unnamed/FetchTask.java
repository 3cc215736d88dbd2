package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A fetch for a screen's data source, picked by kind. Kind 4: the search zero state, the tags the
 * user can start a search from. The tag list comes from the Paperwork server (ListTags), which
 * this build cannot reach, so the zero state is built from no tags: no chips are shown.
 */
public final class FetchTask implements AsyncCallable {
  private final ViewModelFactories fetcher;
  private final int kind;

  public FetchTask(ViewModelFactories fetcher, int kind, byte[] unused) {
    this.fetcher = fetcher;
    this.kind = kind;
  }

  @Override
  public ListenableFuture call() {
    switch (kind) {
      case 4:
        // TransformFunction kind 5 turns a tag list into a SearchStateProto stamped now.
        return Futures.immediateFuture(new TransformFunction(5).apply(ImmutableList.of()));
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
