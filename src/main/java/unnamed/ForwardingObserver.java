/*
 * Relays ThemeConfig callbacks to an AccountDisplayController. A load triggers refresh. An item
 * change calls reset and then update with that item, and clearing calls reset.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class ForwardingObserver extends ThemeConfig {

  final AccountDisplayController host;

  public ForwardingObserver(AccountDisplayController host) {
    this.host = host;
  }

  @Override
  public void onLoaded(ImmutableList items) {
    host.refresh();
  }

  @Override
  public void onItemChanged(Object item) {
    host.reset();
    host.update(item);
  }

  @Override
  public void onCleared() {
    host.reset();
  }
}
