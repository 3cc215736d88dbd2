package unnamed;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.libraries.material.opensearchbar.OpenSearchBar;
import com.google.android.libraries.material.opensearchbar.OpenSearchView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import java.io.File;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * From the home screen, the user searches the documents kept on the app's server: a query the
 * server can't be asked shows the error state, Retry asks again and shows what the server finds
 * (a document, by part of its name), a query that matches nothing shows the empty state, and a
 * found document opens its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public final class SearchTest {
  @Rule public final TemporaryFolder server = new TemporaryFolder();

  @After
  public void forgetServer() {
    System.clearProperty(PaperworkServer.FOLDER_PROPERTY);
  }

  @Test
  public void searchFindsAnUploadedDocumentByPartOfItsName() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      // A document saved in the app and sent to the server.
      System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());
      ServerDocuments.upload(ServerDocuments.saveWithPage(
          app, "doc-electricity", "Electricity bill March", PaperworkCategories.billsCategory));
      // Until the setting names the server's folder, the server can't be reached.
      System.setProperty(PaperworkServer.FOLDER_PROPERTY, new File(server.getRoot(), "nowhere").getPath());

      OpenSearchBar searchBar = null;
      for (int i = 0; i < 100 && searchBar == null; i++) {
        idle();
        searchBar = activity.findViewById(R.id.search_bar);
      }
      assertNotNull(searchBar);
      // The bar shows its hint, readable on the bar's fill (an unset fill draws black).
      assertEquals(app.getString(R.string.search_hint), searchBar.getText().toString());
      assertEquals(View.VISIBLE, searchBar.x.getVisibility());
      ColorStateList fill = ((MaterialShapeDrawable) searchBar.getBackground()).getFillColor();
      assertNotNull(fill);
      assertTrue(ColorUtils.calculateContrast(searchBar.x.getCurrentTextColor(), fill.getDefaultColor()) >= 3);
      OpenSearchView searchView = activity.findViewById(R.id.searchView);
      assertEquals(View.GONE, searchView.getVisibility());

      searchBar.performClick();
      idle();
      assertEquals(OpenSearchView.SHOWN, searchView.getCurrentState());
      View results = null;
      for (int i = 0; i < 100 && results == null; i++) {
        idle();
        SearchResultsFragment fragment = searchResultsFragment(activity);
        results = fragment != null ? fragment.getView() : null;
      }
      assertNotNull(results);
      assertEquals(View.VISIBLE, results.findViewById(R.id.search_zero_state_container).getVisibility());

      // No server there: the error state with Retry.
      searchView.j.setText("electr");
      View retry = results.findViewById(R.id.search_retry);
      waitUntilShown(retry);
      assertEquals(View.VISIBLE, results.findViewById(R.id.search_error_image).getVisibility());

      // The setting names the server: Retry asks it again, and the document is found.
      System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());
      retry.performClick();
      RecyclerView list = results.findViewById(R.id.search_results_list);
      waitUntilShown(list);
      assertEquals(View.GONE, retry.getVisibility());
      assertEquals(1, list.getAdapter().getItemCount());

      // Nothing on the server matches: the empty state.
      searchView.j.setText("zebra");
      waitUntilShown(results.findViewById(R.id.search_no_results_image));
      assertEquals(View.GONE, list.getVisibility());

      // The found document opens its detail screen.
      searchView.j.setText("bill mar");
      waitUntilShown(list);
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 1920);
      View row = list.findViewHolderForAdapterPosition(0).itemView;
      assertEquals("Electricity bill March",
          ((TextView) row.findViewById(R.id.search_result_title)).getText().toString());
      row.performClick();
      NavController navigation = Navigation.findNavController(activity, R.id.nav_host_fragment);
      assertEquals(R.id.document_detail_destination, navigation.getCurrentDestination().getId());
      assertEquals("doc-electricity",
          navigation.getCurrentBackStackEntry().getArguments().getString("TIKTOK_FRAGMENT_ARGUMENT"));
      // The detail screen shows it, under its name.
      Toolbar toolbar = activity.findViewById(R.id.toolbar);
      for (int i = 0; i < 100 && !"Electricity bill March".contentEquals(toolbar.getTitle()); i++) {
        idle();
      }
      assertEquals("Electricity bill March", toolbar.getTitle().toString());
    }
  }

  private static void waitUntilShown(View view) throws InterruptedException {
    for (int i = 0; i < 100 && view.getVisibility() != View.VISIBLE; i++) {
      idle();
    }
    assertEquals(View.VISIBLE, view.getVisibility());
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
