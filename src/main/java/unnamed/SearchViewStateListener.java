/*
 * Keeps the home screen in step with the search view's shown or hidden state. Showing search
 * enables the back callback, prepares the zero-state fragment and renders the current query.
 * Hiding it disables the callback, resets the query to the default, and logs the selected
 * bottom-navigation tab of the content fragment. The floating button follows the same state.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.view.View;

import com.google.android.libraries.material.opensearchbar.OpenSearchView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class SearchViewStateListener implements OpenSearchStateListener {
    public final HomeSearchPeer peer;

    @Override
    public final void onStateChanged(OpenSearchView openSearchView, int i, int i2) {
        // States 3 and 4 mean the search view is shown
        boolean z = false;
        if (i2 == 3) {
            z = true;
        } else if (i2 == 4) {
            z = true;
        }
        this.peer.backPressedCallback.setEnabled(z);
        // Runs for every state change, so the results fragment is created on the first one even
        // when search is closing.
        SearchResultsFragmentPeer value = this.peer.ensureSearchResultsFragment().getValue();
        if (z) {
            value.getZeroStateFragment();
            value.renderState(value.query);
        } else {
            // Resetting here means reopening search starts from the default, empty query.
            value.updateQuery(TagValue.DEFAULT_INSTANCE);
        }
        if (!z) {
            HomeFragmentPeer contentPeer = (HomeFragmentPeer) ((ValueSupplier) this.peer.ensureContentFragment()).getValue();
            Object contentFragment = contentPeer.fragment;
            View contentView = ((Fragment) contentFragment).getView();
            Fragment currentFragment = ((HomeFragment) contentFragment).getChildFragmentManager().findFragmentByTag("HOME_CONTENT_TAG");
            // Navigation is logged only when both the content view and its current child fragment
            // exist.
            if (contentView != null && currentFragment != null) {
                contentPeer.logNavigation(((BottomNavigationView) contentView.findViewById(2131427484)).getSelectedItemId(), currentFragment);
            }
        }
        if (this.peer.fragment.view != null) {
            // The floating button is hidden while search is shown, and only
            // touched when the fragment has a view.
            this.peer.speedDialController.getFab().setVisibility(true != z ? View.VISIBLE : View.GONE);
        }
    }

    public SearchViewStateListener(HomeSearchPeer homeSearchPeer) {
        this.peer = homeSearchPeer;
    }
}
