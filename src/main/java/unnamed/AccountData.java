package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A keyed source of account data: load() fetches it now, asFuture() gives the fetch as a data
 * future for subscribers, key() names the data (subscribers reload when it changes).
 */
public interface AccountData {
  ListenableFuture load();

  DataFuture asFuture();

  Object key();
}
