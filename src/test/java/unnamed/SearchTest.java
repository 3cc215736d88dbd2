package unnamed;

import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import java.io.IOException;
import androidx.fragment.app.FragmentActivity;
import com.google.android.libraries.material.opensearchbar.OpenSearchBar;
import com.google.android.libraries.material.opensearchbar.OpenSearchView;
import com.google.area120.paperwork.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the home screen, the user taps the search bar: the search page opens over the home screen
 * with the search results screen. Typing a query sends it to the server, whose stand-in refuses:
 * the results screen shows its error state with a Retry button.
 */
@RunWith(RobolectricTestRunner.class)
public final class SearchTest {

  @Test
  public void typedQueryShowsTheSearchErrorWhenTheServerRefuses() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    try (ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(launcher, launch).setup()) {
      FragmentActivity activity = (FragmentActivity) controller.get();
      OpenSearchBar searchBar = null;
      for (int i = 0; i < 100 && searchBar == null; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        searchBar = activity.findViewById(R.id.search_bar);
      }
      assertNotNull(searchBar);
      OpenSearchView searchView = activity.findViewById(R.id.searchView);
      assertEquals(View.GONE, searchView.getVisibility());

      // Tapping the bar opens the search page and, below it, the search results screen.
      searchBar.performClick();
      ShadowLooper.idleMainLooper();
      assertEquals(OpenSearchView.SHOWN, searchView.getCurrentState());
      assertEquals(View.VISIBLE, searchView.getVisibility());
      View results = null;
      for (int i = 0; i < 100 && results == null; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        SearchResultsFragment fragment = searchResultsFragment(activity);
        results = fragment != null ? fragment.getView() : null;
      }
      assertNotNull(results);
      // Before anything is typed, the results screen shows its zero state.
      assertEquals(View.VISIBLE, results.findViewById(R.id.search_zero_state_container).getVisibility());
      assertEquals(View.GONE, results.findViewById(R.id.search_retry).getVisibility());

      // The typed query goes to the server, which refuses: the error state with Retry.
      searchView.j.setText("receipt");
      View retry = results.findViewById(R.id.search_retry);
      for (int i = 0; i < 100 && retry.getVisibility() != View.VISIBLE; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
      }
      assertEquals(View.VISIBLE, retry.getVisibility());
      assertEquals(View.VISIBLE, results.findViewById(R.id.search_error_image).getVisibility());
      assertEquals(View.GONE, results.findViewById(R.id.search_results_list).getVisibility());
      assertEquals(View.GONE, results.findViewById(R.id.search_loading).getVisibility());
      assertEquals("receipt", (String) searchResultsFragment(activity).getValue().query.value);
      // The error is the server's refusal, not a failure of the search's own code.
      String searchError = null;
      for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
        if (item.msg != null && item.msg.contains("Search error")) {
          searchError = item.msg;
        }
      }
      assertNotNull(searchError);
      assertTrue(searchError, searchError.contains(IOException.class.getName() + ": The Paperwork server"));
    }
  }

  /** The home screen's search results child, once it is added. */
  private static SearchResultsFragment searchResultsFragment(FragmentActivity activity) {
    for (androidx.fragment.app.Fragment host : activity.getSupportFragmentManager().getFragments()) {
      for (androidx.fragment.app.Fragment home : host.getChildFragmentManager().getFragments()) {
        androidx.fragment.app.Fragment found =
            home.getChildFragmentManager().findFragmentByTag("SEARCH_RESULTS_FRAGMENT");
        if (found != null) {
          return (SearchResultsFragment) found;
        }
      }
    }
    return null;
  }
}
