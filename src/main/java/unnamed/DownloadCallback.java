package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * A download step run once the account is loaded, picked by kind. Kind 20: fetches a document file
 * from the server's download URL into the output stream, through the app's HTTP transport
 * (TransportClient); completes with null, or fails as the download does. The stream is left open
 * for the caller.
 */
public final class DownloadCallback implements AsyncFunction {
  private final HomeFragmentPeer peer;
  private final String url;
  private final OutputStream output;
  private final int kind;

  public DownloadCallback(HomeFragmentPeer peer, String url, OutputStream output, int kind, byte[] unused) {
    this.peer = peer;
    this.url = url;
    this.output = output;
    this.kind = kind;
  }

  @Override
  public ListenableFuture apply(Object account) throws IOException {
    switch (kind) {
      case 20:
        return Futures.transform(new TransportClient().download(url), file -> {
          try {
            output.write((byte[]) file);
          } catch (IOException e) {
            throw new UncheckedIOException(e);
          }
          return null;
        }, DirectExecutor.INSTANCE);
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
