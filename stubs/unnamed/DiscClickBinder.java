// Stand-in for OneGoogle's account-disc click binder (enables the disc once accounts are ready and opens the account menu on a click).
package unnamed;

import android.view.View;

/**
 * Binds a click on the disc view: model is the delegate's account controller (the disc is enabled
 * while it is ready), holder the parts of the click action, callback what is told of a new selected
 * account.
 */
public final class DiscClickBinder {
  public final View view;
  public final DiscHolder holder;
  public final AccountChipDelegate.Controller model;
  public DiscCallback callback;

  public DiscClickBinder(View view, DiscHolder holder, AccountChipDelegate delegate, byte[] unused1, byte[] unused2) {
    this.view = view;
    this.holder = holder;
    this.model = delegate.controller;
  }
}
