// Stand-in for OneGoogle's account-disc holders (the parts an account disc and its click action are wired from).
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

/**
 * Up to four parts, by constructor:
 * <ul>
 *   <li>(fragment, delegate, disc): first the fragment, second the disc's SelectedAccountBinding,
 *       third the delegate, fourth the disc view;
 *   <li>(fragment manager, delegate, host[, runnable]): first the host activity, second the
 *       delegate, third the runnable run on a click (or null), fourth the fragment manager.
 * </ul>
 */
public final class DiscHolder {
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  public DiscHolder(LegacyFragment fragment, AccountChipDelegate delegate, SelectedAccountDisc disc) {
    this.first = fragment;
    this.second = new SelectedAccountBinding(disc, delegate);
    this.third = delegate;
    this.fourth = disc;
  }

  public DiscHolder(FragmentManager fragmentManager, AccountChipDelegate delegate, FragmentHost host) {
    this(fragmentManager, delegate, null, host);
  }

  public DiscHolder(FragmentManager fragmentManager, AccountChipDelegate delegate, Runnable onClick, FragmentHost host) {
    this.first = host;
    this.second = delegate;
    this.third = onClick;
    this.fourth = fragmentManager;
  }
}
