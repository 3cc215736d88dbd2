// Stand-in for OneGoogle's account-disc callbacks (told of the selected account).
package unnamed;

import java.util.function.Consumer;

/**
 * Told of the selected account, picked by kind. Kind 15: shows the account on the disc of the
 * holder's SelectedAccountBinding.
 */
public final class DiscCallback implements Consumer<Object> {
  private final DiscHolder holder;
  private final int kind;

  public DiscCallback(DiscHolder holder, int kind, byte[] unused1, byte[] unused2) {
    this.holder = holder;
    this.kind = kind;
  }

  @Override
  public void accept(Object account) {
    switch (kind) {
      case 15:
        ((SelectedAccountBinding) holder.second).disc.setAccount(account);
        return;
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
