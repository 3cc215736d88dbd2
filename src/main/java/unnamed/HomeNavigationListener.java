/*
 * Swaps the home screen's content fragment when a bottom-navigation item is selected and keeps the
 * back callback's enabled state in step with the selection.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import android.view.MenuItem;

public final class HomeNavigationListener implements NavigationItemCallback {
    public final HomeFragmentPeer peer;

    @Override
    public final void onNavigationItemSelected(MenuItem item) {
        HomeFragmentPeer homePeer = this.peer;
        int id = item.getItemId();
        FragmentManager fragmentManager = ((HomeFragment) homePeer.fragment).getChildFragmentManager();
        // The tagged fragment is the one currently shown; checking its type keeps a screen from
        // being replaced by a new copy of itself.
        Fragment current = fragmentManager.findFragmentByTag("HOME_CONTENT_TAG");
        Fragment fragment = null;
        if (id == 2131427800) {
            if (!(current instanceof StackOverviewFragment)) {
                Object account = homePeer.account;
                fragment = new StackOverviewFragment();
                // A new content fragment gets its component set up and the peer's account before
                // it is added.
                ComponentManager.initializeFragment(fragment);
                ComponentManager.setAccount(fragment, (AccountProcessor) account);
                id = 2131427800;
            } else {
                id = 2131427800;
            }
        }
        // For example, selecting 2131427436 while a ListFragment is shown leaves fragment null: no
        // transaction and no log, but the back callback is still enabled.
        if (id == 2131427436) {
            if (!(current instanceof ListFragment)) {
                Object account = homePeer.account;
                fragment = new ListFragment();
                ComponentManager.initializeFragment(fragment);
                ComponentManager.setAccount(fragment, (AccountProcessor) account);
            }
        }
        // An id matching neither branch also leaves fragment null, so only the back callback's
        // state changes.
        if (fragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(2131427798, fragment, "HOME_CONTENT_TAG");
            transaction.commit();
            homePeer.logNavigation(id, fragment);
        }
        Object backCallback = homePeer.backCallback;
        boolean enabled;
        // Back handling is enabled on every item but 2131427800, so a back press from those tabs
        // goes to HomeBackCallback.
        if (id != 2131427800) {
            enabled = true;
        } else {
            enabled = false;
        }
        ((OnBackPressedCallback) backCallback).setEnabled(enabled);
    }
    public HomeNavigationListener(HomeFragmentPeer peer) {
        this.peer = peer;
    }
}
