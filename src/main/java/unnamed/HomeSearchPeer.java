/*
 * Coordinates the home screen's search UI. It registers a back callback that closes the search
 * view and keeps a content fragment in the main container. On demand it adds a search-results
 * fragment in the scrim container, and it shows or hides the search bar and floating button. Child
 * fragments are looked up by tag first, so repeated calls reuse what the child fragment manager
 * already holds. The search text watcher and state listener reach the results peer through
 * ensureSearchResultsFragment and read searchActive and backPressedCallback from here.
 */
package unnamed;

import com.google.common.base.Supplier;

import androidx.fragment.app.FragmentTransaction;

import androidx.activity.OnBackPressedCallback;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

import com.google.area120.paperwork.android.R;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.area120.paperwork.android.home.HomeScreenFragment;

public final class HomeSearchPeer {
    public final AccountProcessor accountProcessor;
    /**
     * While true, the text watcher does not forward typed text as a query.
     */
    public boolean searchActive = false;
    public final AppHelper appHelper;
    /**
     * Starts disabled. The search state listener enables it only while the search view is shown.
     */
    public final OnBackPressedCallback backPressedCallback;
    public final FlagManager flagManager;
    public final HomeScreenFragment fragment;
    public ViewTreeObserver.OnGlobalLayoutListener tooltipLayoutListener;
    /** Set once the search tooltip has been shown and its layout listener removed. */
    public boolean tooltipShown;
    public final LocalDocumentStore localDocumentStore;
    public final OptionalValue wrapperHelper;
    public final OptionalValue autoImportFragmentSupplier;
    public final OptionalValue uploadStateManager;
    public boolean pendingSearch = false;
    public final SpeedDialController speedDialController;
    public final Tracer tracer;
    private final Supplier contentFragmentSupplier;

    public HomeSearchPeer(AccountProcessor accountProcessor, FlagManager flagManager, OptionalValue optionalFirst, OptionalValue optionalSecond, OptionalValue optionalThird, HomeScreenFragment homeScreenFragment, Supplier contentFragmentSupplier, Tracer tracer, SpeedDialController speedDialController, LocalDocumentStore localDocumentStore, AppHelper traceCreation, byte[] bs, byte[] bs1, byte[] bs2, byte[] bs3) {
        this.accountProcessor = accountProcessor;
        this.flagManager = flagManager;
        this.wrapperHelper = optionalFirst;
        this.autoImportFragmentSupplier = optionalSecond;
        this.uploadStateManager = optionalThird;
        this.fragment = homeScreenFragment;
        this.contentFragmentSupplier = contentFragmentSupplier;
        this.tracer = tracer;
        this.speedDialController = speedDialController;
        this.localDocumentStore = localDocumentStore;
        this.appHelper = traceCreation;
        SearchBackPressedCallback searchBackPressedCallback = new SearchBackPressedCallback(homeScreenFragment);
        this.backPressedCallback = searchBackPressedCallback;
        homeScreenFragment.setHasOptionsMenu(false);
    }

    /** Sets up the new view: the search's back handling and the home content below the bar. */
    public final void setUpViews() {
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and registered again for each new view.
        this.fragment.requireActivity().getOnBackPressedDispatcher().addCallback(this.fragment.getViewLifecycleOwner(), this.backPressedCallback);
        ensureContentFragment();
    }

    /** Binds the speed dial to the new view. */
    public final void bindViews() {
        this.speedDialController.bindViews(this.fragment.view);
    }

    public final Fragment ensureContentFragment() {
        Fragment contentFragment;
        FragmentManager manager = this.fragment.getChildManager();
        // Reusing the tagged fragment avoids adding a second content fragment when the view is
        // recreated.
        Fragment existing = manager.findFragmentByTag("CONTENT_FRAGMENT");
        if (existing != null) {
            contentFragment = existing;
        } else {
            Object created = this.contentFragmentSupplier.get();
            FragmentTransaction transaction = manager.beginTransaction();
            contentFragment = (Fragment) created;
            // replace removes whatever is in the container. commit is asynchronous, so the
            // returned fragment may not be attached yet.
            transaction.replace(R.id.fragment_container, contentFragment, "CONTENT_FRAGMENT");
            transaction.commit();
        }
        return contentFragment;
    }

    public final SearchResultsFragment ensureSearchResultsFragment() {
        SearchResultsFragment searchResultsFragment;
        FragmentManager manager = this.fragment.getChildManager();
        // The cast assumes only a SearchResultsFragment is stored under this tag.
        SearchResultsFragment searchResultsFragment2 = (SearchResultsFragment) manager.findFragmentByTag("SEARCH_RESULTS_FRAGMENT");
        if (searchResultsFragment2 != null) {
            searchResultsFragment = searchResultsFragment2;
        } else {
            AccountProcessor accountProcessor = this.accountProcessor;
            searchResultsFragment = new SearchResultsFragment();
            ComponentManager.initArguments(searchResultsFragment);
            // A new results fragment gets its arguments initialised and the account attached
            // before it is added.
            ComponentManager.attachAccount(searchResultsFragment, accountProcessor);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.fragment_container_scrim, searchResultsFragment, "SEARCH_RESULTS_FRAGMENT");
            // commitNow attaches synchronously, so callers can use the returned fragment's peer at
            // once. add layers it over the scrim container without removing other fragments.
            transaction.commitNow();
        }
        return searchResultsFragment;
    }

    public final HandlerResult setSearchBarVisible(boolean z) {
        // Without a view nothing changes, and the shared HandlerResult is returned either way.
        View view = this.fragment.view;
        if (view != null) {
            // A hidden search bar keeps its layout space,
            // while a hidden floating button gives its space up.
            view.findViewById(R.id.search_bar).setVisibility(true != z ? View.INVISIBLE : View.VISIBLE);
            this.speedDialController.getFab().setVisibility(true != z ? View.GONE : View.VISIBLE);
        }
        return HandlerResult.INSTANCE;
    }
}
