/*
 * Back-press handler for the home screen that returns the bottom navigation to its first item.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

final class HomeBackCallback extends OnBackPressedCallback {
    final HomeFragment fragment;

    public HomeBackCallback(HomeFragment homeFragment) {
        // Starts disabled. HomeNavigationListener enables it for every selected id except
        // 2131427800.
        super(false);
        fragment = homeFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        View view = fragment.getView();
        if (view != null) {
            ((BottomNavigationView) view.findViewById(2131427484)).setSelectedItemId(((BottomNavigationView) view.findViewById(2131427484)).getMenu().getItem(0).getItemId());
        }
    }
}
