/*
 * Two shared Loader instances choose which OwnerStore fetch to start, using an integer kind fixed
 * at construction.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class LoaderKind implements Loader {

  /**
   * Kind 1 falls to the default branch, so this loader always calls fetchOwnerStatus.
   */
  public static final LoaderKind NETWORK_LOADER = new LoaderKind(1);

  public static final LoaderKind FILE_LOADER = new LoaderKind(0);

  private final int kind;

  @Override
  public final ListenableFuture load(OwnerStore source, String id, int length) {
    // Kind 0 loads details, every other kind loads status.
    switch (kind) {
      case 0:
        return source.fetchOwnerDetails(id, length);

      default:
        return source.fetchOwnerStatus(id, length);
    }
  }

  private LoaderKind(int kind) {
    this.kind = kind;
  }
}
