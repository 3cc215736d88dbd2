package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A download step run once the account is loaded, picked by kind. Kind 20: fetches a document file
 * from the server's download URL into the output stream, authorized with the account's token when
 * the loaded account is one (a String); completes with null, or fails on any error or non-200
 * answer. The stream is left open for the caller.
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
      case 20: {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
          if (account instanceof String) {
            connection.setRequestProperty("Authorization", "Bearer " + account);
          }
          int status = connection.getResponseCode();
          if (status != HttpURLConnection.HTTP_OK) {
            return Futures.immediateFailedFuture(new IOException("Download failed with HTTP " + status + ": " + url));
          }
          try (InputStream input = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
              output.write(buffer, 0, read);
            }
          }
          return Futures.immediateFuture(null);
        } finally {
          connection.disconnect();
        }
      }
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
