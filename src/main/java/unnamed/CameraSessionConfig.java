package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The flag store of one configuration scope (device or account): reads a flag's current value and
 * commits the values a sync brought for an account.
 */
public interface CameraSessionConfig {
  /** The stored outcome of the flag with the given key. */
  Outcome getFlag(String key);

  /** Stores the new values of the account's request; completes once they are committed. */
  ListenableFuture submitLog(String account, AccountRequest request);
}
