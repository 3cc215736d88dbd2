package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads a value anew each time it is asked (ColorPreviewTask). As an AsyncCallable it can be the
 * loader of a DataSource: call() starts a load and gives its future.
 */
public interface FutureLoader extends AsyncCallable {
  LoadResult load();

  @Override
  default ListenableFuture call() {
    return load().get();
  }
}
