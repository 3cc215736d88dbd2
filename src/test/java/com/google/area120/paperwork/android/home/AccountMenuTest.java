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
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.AccountMenuFragment;
import unnamed.ComponentGenerated;
import unnamed.ComponentRoot;
import unnamed.OptionalValue;
import unnamed.UploadStateManager;

/**
 * The account disc on the home screen's search bar shows the local account and opens the account
 * menu: the account, "Add another account" (the system's add-account screen), "Manage accounts"
 * and, while backups are paused, the backup card, which goes to the backup review.
 */
@RunWith(RobolectricTestRunner.class)
public final class AccountMenuTest {

  @Test
  public void discOpensAccountMenuWithItsItemsAndBackupCard() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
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

      // Backups paused: the card says so, and opens the backup review.
      ComponentRoot root = (ComponentRoot) ((ComponentGenerated) app).generatedComponent();
      ((UploadStateManager) root.activityBindings.uploadStateManagerProvider.get())
          .setUploadState(7, OptionalValue.absent());
      menu = openMenu(activity, disc);
      assertEquals(activity.getString(R.string.backup_paused_title), text(menu, R.id.account_menu_card));
      NavController navigation = NavHostFragment.findNavController(shownFragment(activity));
      menu.findViewById(R.id.account_menu_card).performClick();
      assertEquals(R.id.backup_review_destination, navigation.getCurrentDestination().getId());
      // The backup review's own bindings are not part of this job: back home before it is built.
      navigation.popBackStack();
      idle();
      assertTrue(shownFragment(activity) instanceof HomeScreenFragment);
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
