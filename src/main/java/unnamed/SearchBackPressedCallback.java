/*
 * Back-press handler for the home screen's search. When enabled, it calls d() on the search view
 * found in the fragment's current view.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.google.area120.paperwork.android.R;

import com.google.android.libraries.material.opensearchbar.OpenSearchView;
import com.google.area120.paperwork.android.home.HomeScreenFragment;

final class SearchBackPressedCallback extends OnBackPressedCallback {
    final HomeScreenFragment fragment;

    @Override
    public final void handleOnBackPressed() {
        ((OpenSearchView) this.fragment.requireView().findViewById(R.id.searchView)).d();
    }

    public SearchBackPressedCallback(HomeScreenFragment homeScreenFragment) {
        // Created disabled, so back presses pass through until the search state listener enables
        // it.
        super(false);
        this.fragment = homeScreenFragment;
    }
}
