package com.google.area120.paperwork.android.home;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.ServerFolder;
import com.google.area120.paperwork.android.main.SharedImages;
import com.google.area120.paperwork.android.storage.upload.ui.BackupReviewFragment;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.AccountMenuFragment;
import unnamed.UploadTest;

/**
 * The account disc on the home screen's search bar shows the local account and opens the account
 * menu: the account, "Add another account" (the system's add-account screen), "Manage accounts"
 * and, while uploads wait for Wi-Fi, the backup card saying backups are paused, which goes to the
 * backup review; its call to action allows mobile data, and the uploads go.
 */
@RunWith(RobolectricTestRunner.class)
public final class AccountMenuTest {
  @Rule public final TemporaryFolder photos = new TemporaryFolder();
  @Rule public final ServerFolder server = new ServerFolder();

  /** The tests after this one get WorkManager as before it gave the app its own. */
  @After
  public void forgetWorkManager() {
    WorkManagerImpl.setDelegate(null);
    Trackers.setInstance(null);
  }

  @Test
  public void discOpensAccountMenuWithItsItemsAndBackupCard() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    UploadTest.freshWorkManager(app);
    UploadTest.network(app, false);
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      idle();
      SelectedAccountDisc disc = activity.findViewById(R.id.og_selected_account_avatar);
      assertTrue(disc.isEnabled());
      assertEquals(View.VISIBLE, disc.b.getVisibility());

      View menu = openMenu(activity, disc);
      assertNotNull(menu.findViewById(R.id.account_name));
      assertEquals(activity.getString(R.string.og_manage_accounts), text(menu, R.id.og_manage_accounts_menu_item));
      // No upload has been tried: the backup card has nothing to say.
      assertEquals(View.GONE, menu.findViewById(R.id.account_menu_card).getVisibility());
      menu.findViewById(R.id.og_add_account_menu_item).performClick();
      idle();
      assertNull(activity.getSupportFragmentManager().findFragmentByTag(AccountMenuFragment.TAG));
      Intent addAccount = shadowOf(activity).getNextStartedActivity();
      while (addAccount != null && !"android.settings.ADD_ACCOUNT_SETTINGS".equals(addAccount.getAction())) {
        addAccount = shadowOf(activity).getNextStartedActivity();
      }
      assertNotNull(addAccount);
    }

    // A document saved on mobile data, which the settings keep uploads off: its upload waits for
    // Wi-Fi, and the card says backups are paused; it opens the backup review.
    try (ActivityController<MainActivity> controller = SharedImages.savedDocument(photos.getRoot())) {
      FragmentActivity activity = controller.get();
      SelectedAccountDisc disc = activity.findViewById(R.id.og_selected_account_avatar);
      View menu = openMenu(activity, disc);
      String paused = activity.getString(R.string.backup_paused_title);
      for (int i = 0; i < 100 && !paused.equals(text(menu, R.id.account_menu_card)); i++) {
        idle();
      }
      assertEquals(paused, text(menu, R.id.account_menu_card));
      NavController navigation = NavHostFragment.findNavController(shownFragment(activity));
      menu.findViewById(R.id.account_menu_card).performClick();
      assertEquals(R.id.backup_review_destination, navigation.getCurrentDestination().getId());

      // The review says so too, with no Retry and its call to action to allow mobile data.
      Fragment review = shownFragment(activity);
      for (int i = 0; i < 100 && !(review instanceof BackupReviewFragment && review.getView() != null); i++) {
        idle();
        review = shownFragment(activity);
      }
      View reviewView = review.requireView();
      assertEquals(activity.getString(R.string.backup_review_paused_title), text(reviewView, R.id.backup_header));
      assertEquals(View.GONE, reviewView.findViewById(R.id.backup_retry).getVisibility());
      assertEquals(View.VISIBLE, reviewView.findViewById(R.id.backup_call_to_action).getVisibility());
      reviewView.findViewById(R.id.call_to_action_button).performClick();
      idle();
      assertTrue(shownFragment(activity) instanceof HomeScreenFragment);

      // Allowed on mobile data, the upload work sends the document: the card says the backup is
      // complete, no longer paused.
      menu = openMenu(activity, disc);
      String complete = activity.getString(R.string.backup_complete_title);
      for (int i = 0; i < 200 && !complete.equals(text(menu, R.id.account_menu_card)); i++) {
        idle();
      }
      assertEquals(complete, text(menu, R.id.account_menu_card));
    }
  }

  private static View openMenu(FragmentActivity activity, View disc) throws Exception {
    disc.performClick();
    idle();
    AccountMenuFragment menu =
        (AccountMenuFragment) activity.getSupportFragmentManager().findFragmentByTag(AccountMenuFragment.TAG);
    assertNotNull(menu);
    return menu.requireView();
  }

  private static String text(View menu, int id) {
    return ((TextView) menu.findViewById(id)).getText().toString();
  }
}
