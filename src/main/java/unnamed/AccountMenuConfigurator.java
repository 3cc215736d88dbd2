/*
 * Puts a selected-account disc into the menu of an OpenSearchBar found in the parent fragment's
 * view, and wires its badges, attach listeners and click handling. getSearchBar locates the bar by
 * searchBarId and requires the fragment to be a child fragment; configureAccountMenu then adds or
 * removes the disc item depending on accountDiscEnabled. The disc setup runs only when the item is
 * not yet in the menu, so later calls just refresh the item's enabled state. searchBarId,
 * accountComponent and accountsModel are public fields that must be set before
 * configureAccountMenu runs.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.core.view.ViewCompat;

import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Preconditions;

import androidx.fragment.app.FragmentManager;

import com.google.area120.paperwork.android.R;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.libraries.material.opensearchbar.OpenSearchBar;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

public final class AccountMenuConfigurator {

  public final LegacyFragment fragment;
  public final AccountProcessor accountSource;
  /**
   * Created eagerly and given this configurator as its owner.
   */
  public final ChipColors selectionObserver = new AccountSelectionListener(this);
  /**
   * Id looked up in the parent fragment's view by getSearchBar; it is 0 until assigned.
   */
  public int searchBarId;
  /** Whether the menu was configured on the search bar this configurator finds itself. */
  public boolean anchorSet;
  public AccountChipDelegate accountComponent;
  public AccountsModel accountsModel;
  /**
   * When false, configureAccountMenu removes the disc item instead of adding it.
   */
  public boolean accountDiscEnabled = true;

  public final OpenSearchBar getSearchBar() {
    LegacyFragment fragment = this.fragment;
    Fragment parentFragment = fragment.parentFragment;
    // Without a parent fragment there is no view to search, so this throws; the message tells an
    // unattached fragment apart from one attached directly to its host.
    if (parentFragment == null) {
      if (fragment.getContext() == null) {
        throw new IllegalStateException("Fragment " + fragment + " is not attached to any Fragment or host");
      }
      throw new IllegalStateException("Fragment " + fragment + " is not a child Fragment, it is directly attached to "
          + fragment.getContext());
    }
    View view = parentFragment.getView();
    // Returns null while the parent has no view; configureAccountMenu treats a null bar as nothing
    // to do.
    if (view == null) {
      return null;
    }
    OpenSearchBar toolbar = (OpenSearchBar) view.findViewById(searchBarId);
    // Once the parent view exists, a missing bar is an error rather than a null result.
    Preconditions.checkNotNull(toolbar);
    return toolbar;
  }

  public AccountMenuConfigurator(Activity activity, LegacyFragment fragment, AccountProcessor accountSource) {
    // Only AppCompatActivity hosts are accepted; the activity itself is not stored.
    Preconditions.checkState(activity instanceof AppCompatActivity);
    this.fragment = fragment;
    this.accountSource = accountSource;
  }

  public final void configureAccountMenu(OpenSearchBar searchBar) {
    if (searchBar == null) {
      return;
    }
    Menu menu = searchBar.g();
    MenuItem accountThumbnailItem;
    if (accountDiscEnabled) {
      accountThumbnailItem = menu.findItem(2131427421);
      // The item id marks a configured menu: when the item already exists the whole disc setup
      // below is skipped and only its enabled state is updated.
      if (accountThumbnailItem == null) {
        accountThumbnailItem =
            menu.add(
                0, 2131427421, 100, null /* title */);
        accountThumbnailItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        accountThumbnailItem.setActionView(2131624172);
        SelectedAccountDisc accountThumbnailDisc =
            (SelectedAccountDisc) accountThumbnailItem.getActionView().findViewById(R.id.og_selected_account_avatar);
        LegacyFragment fragment1 = fragment;
        AccountChipDelegate delegate = accountComponent;
        ThreadChecks.ensureMainThread();
        FragmentHost hostActivity = fragment1.getHostActivity();
        new WeakReference<>(hostActivity);
        Preconditions.checkNotNull(fragment1);
        // The fields are read back below with first as the fragment and lifecycle owner, second as
        // a SelectedAccountBinding, third as the delegate and fourth as the disc view.
        DiscHolder discHolder = new DiscHolder(fragment1, delegate, accountThumbnailDisc);
        ThreadChecks.ensureMainThread();
        Object lifecycleOwner = discHolder.first;
        ((LegacyFragment) lifecycleOwner).requireContext();
        Object holderFragment = discHolder.first;
        Object holderDelegate = discHolder.third;
        Object holderView = discHolder.fourth;
        ThreadChecks.ensureMainThread();
        LegacyFragment boundFragment = (LegacyFragment) holderFragment;
        FragmentManager fragmentManager = boundFragment.getHostFragmentManager();
        FragmentHost boundActivity = boundFragment.getHostActivity();
        AccountChipDelegate boundDelegate = (AccountChipDelegate) holderDelegate;
        // A second holder for clicks pairs the host fragment manager, the delegate and the host
        // activity.
        DiscHolder clickHolder = new DiscHolder(fragmentManager, boundDelegate, boundActivity);
        View discView = (View) holderView;
        DiscClickBinder clickBinder = new DiscClickBinder(discView, clickHolder, boundDelegate, null, null);
        DecorationFeature decorationFeature = ((AccountChipDelegate) discHolder.third).features.decorationFeature;
        SelectedAccountBinding binding = (SelectedAccountBinding) discHolder.second;
        SelectedAccountDisc disc = binding.disc;
        AccountChipDelegate discDelegate = binding.delegate;
        // The disc takes the delegate, and the delegate's event logger is attached to the disc
        // under a fixed event id.
        disc.e = discDelegate;
        discDelegate.eventLogger.attach(disc, 75245);
        int maxDiscContentSize = disc.g;
        // maxDiscContentSize must already be set on the disc; -1 means unset and stops setup here.
        Preconditions.checkState(maxDiscContentSize != -1, "maxDiscContentSize has to be set before calling initialize");
        disc.b.f(discDelegate.eventLogger);
        disc.b.j(discDelegate.config.badgesEnabled);
        AccountParticleDisc particleDisc = disc.b;
        FlagManager flagManager = discDelegate.flagManager;
        AccountStore accountStore = discDelegate.accountStore;
        Class<?> accountClass = discDelegate.accountClass;
        particleDisc.q(flagManager, accountStore);
        disc.getResources().getDimensionPixelSize(2131166011);
        disc.b.a();
        AccountFeatures features = discDelegate.features;
        OptionalValue optionalFeature = features.optionalFeature;
        // Badge setup needs both the config flag and a badge config from the feature; if either is
        // missing the disc runs without badges.
        if (discDelegate.config.badgesEnabled) {
          BadgeFeature badgeFeature = features.badgeFeature;
          AccountStore badgeAccountStore = discDelegate.accountStore;
          ExecutorService executor = discDelegate.backgroundExecutor;
          AccountParticleDisc badgeDisc = disc.b;
          // Badges are only set up once per disc.
          if (badgeDisc.h == null && !badgeDisc.n) {
            OptionalValue badgeConfig = badgeFeature.getBadgeConfig();
            if (badgeConfig.isPresent()) {
              Context context = disc.getContext();
              BadgeConfig config = (BadgeConfig) badgeConfig.get();
              disc.f = new DiscBadgeProvider(context, config, (LifecycleOwner) lifecycleOwner, badgeAccountStore, executor);
              AccountParticleDisc retrieverDisc = disc.b;
              BadgeRetriever badgeRetriever = disc.f.badgeRetriever;
              // Fails when the particle disc's f flag is false, which the message names
              // allowBadges.
              Preconditions.checkState(retrieverDisc.f, "setBadgeRetriever is not allowed with false allowBadges.");
              retrieverDisc.h = badgeRetriever;
              retrieverDisc.l();
              retrieverDisc.m();
              retrieverDisc.g();
              AccountParticleDisc ringDisc = disc.b;
              BadgeRetriever ringRetriever = disc.f.ringRetriever;
              // n records whether a ring retriever exists; together with h it blocks a second
              // badge setup on a later call.
              ringDisc.n = ringRetriever != null;
              // The ring update is posted to run later rather than run inline.
              ChipColors.post(new DiscUpdateTask(ringDisc, ringRetriever, 20));
            }
          }
        }
        View.OnAttachStateChangeListener attachListener = new DiscAttachListener(binding, 3);
        View.OnAttachStateChangeListener detachListener = new DiscAttachListener(binding, 4);
        binding.disc.addOnAttachStateChangeListener(attachListener);
        binding.disc.addOnAttachStateChangeListener(detachListener);
        // Listeners added to an already attached view would miss the attach callback.
        if (ViewCompat.isAttachedToWindow(binding.disc)) {
          attachListener.onViewAttachedToWindow(binding.disc);
          // Both listener instances get the attach callback, just as they would from the view
          // itself.
          detachListener.onViewAttachedToWindow(binding.disc);
        }
        clickBinder.callback = new DiscCallback(discHolder, 15, null, null);
        ThreadChecks.ensureMainThread();
        DiscObserver discObserver = new DiscObserver(clickBinder);
        View.OnAttachStateChangeListener observerListener =
            new DiscObserverAttachListener(clickBinder, discObserver, 0, null, null);
        // Same pattern as the disc listeners: register first, then deliver the attach callback by
        // hand if the view is already attached.
        clickBinder.view.addOnAttachStateChangeListener(observerListener);
        if (ViewCompat.isAttachedToWindow(clickBinder.view)) {
          observerListener.onViewAttachedToWindow(clickBinder.view);
        }
        // At setup the disc is clickable only if its model already reports ready.
        clickBinder.view.setEnabled(clickBinder.model.isReady());
        DiscHolder binderHolder = clickBinder.holder;
        Object holderFragmentManager = binderHolder.fourth;
        Object holderModel = binderHolder.second;
        Object holderRunnable = binderHolder.third;
        // The click holder is read as first the host activity, second the delegate, third a
        // Runnable and fourth the fragment manager, then repacked in a new order for the click
        // listener.
        FragmentHost holderActivity = (FragmentHost) binderHolder.first;
        AccountChipDelegate clickDelegate = (AccountChipDelegate) holderModel;
        FragmentManager clickFragmentManager = (FragmentManager) holderFragmentManager;
        DiscHolder clickActionHolder =
            new DiscHolder(clickFragmentManager, clickDelegate, (Runnable) holderRunnable, holderActivity);
        clickBinder.view.setOnClickListener(
            new DiscClickListener(clickBinder, clickActionHolder, 2, null, null, null));
      }
      // Runs on every call, including when the item already existed, so calling again refreshes
      // the enabled state from accountsModel.
      accountThumbnailItem.setEnabled(accountsModel.isReady());
    } else {
      // Menu.removeItem does nothing when the id is absent, so repeated calls with the disc
      // disabled are harmless.
      menu.removeItem(2131427421);
    }
  }
}
