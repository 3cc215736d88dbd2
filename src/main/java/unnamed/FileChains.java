package unnamed;

import com.google.common.util.concurrent.Futures;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Opens a file as the first value of an AsyncChain: the chain's value is the file's input stream,
 * registered to be closed once the chain's work is over (SwitchingAsyncFunction kind 17 decodes
 * it into a bitmap).
 */
public final class FileChains {
  private FileChains() {}

  public static AsyncChain open(File file) {
    FileInputStream in;
    try {
      in = new FileInputStream(file);
    } catch (FileNotFoundException e) {
      return AsyncChain.wrap(Futures.immediateFailedFuture(e));
    }
    AsyncChain chain = AsyncChain.wrap(Futures.immediateFuture(in));
    return chain.then((closer, stream) -> {
      closer.closeWhenDone(stream, DirectExecutor.INSTANCE);
      return stream;
    }, DirectExecutor.INSTANCE);
  }
}
