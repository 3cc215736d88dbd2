package unnamed;

import static com.google.area120.paperwork.android.main.Screens.openSettings;
import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.settings.SettingsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Settings' "Delete all data": the confirmation dialog opens, its button waits for the checkbox,
 * and confirming asks the server to delete the account's data. The server is not reachable from
 * this build (DeleteTask kind 3 fails), so the dialog turns to its error state with "Try again".
 */
@RunWith(RobolectricTestRunner.class)
public final class WipeoutTest {

  @Test
  public void confirmingWipeoutShowsTheServersRefusal() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      SettingsFragment settings = openSettings(activity);

      // The user taps the "Delete all data" row.
      RecyclerView list = settings.getListView();
      int position = position(list, activity.getString(R.string.settings_wipeout_title));
      list.scrollToPosition(position);
      list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 1920);
      list.findViewHolderForAdapterPosition(position).itemView.performClick();

      WipeoutDialogFragment wipeout = null;
      for (int i = 0; i < 100 && (wipeout == null || wipeout.getDialog() == null); i++) {
        idle();
        wipeout = (WipeoutDialogFragment)
            settings.getChildFragmentManager().findFragmentByTag("WIPEOUT_DIALOG");
      }
      assertNotNull(wipeout);
      Dialog dialog = wipeout.getDialog();
      assertNotNull(dialog);
      assertTrue(dialog.isShowing());
      TextView title = dialog.findViewById(R.id.wipeout_title);
      TextView button = dialog.findViewById(R.id.wipeout_button);
      CheckBox confirm = dialog.findViewById(R.id.wipeout_confirm_checkbox);
      assertEquals(activity.getString(R.string.wipeout_title), title.getText().toString());
      assertEquals(activity.getString(R.string.wipeout_button), button.getText().toString());

      // The delete button waits for the confirmation.
      assertFalse(button.isEnabled());
      confirm.performClick();
      idle();
      assertTrue(button.isEnabled());

      // Confirming asks the server to delete everything; it refuses here.
      button.performClick();
      for (int i = 0; i < 100 && wipeout.getValue().mode != 3; i++) {
        idle();
      }
      assertEquals(3, wipeout.getValue().mode);
      assertTrue(dialog.isShowing());
      assertEquals(activity.getString(R.string.wipeout_error_title), title.getText().toString());
      assertEquals(activity.getString(R.string.wipeout_try_again), button.getText().toString());
      assertEquals(View.GONE, confirm.getVisibility());
    }
  }

  /** The row of the screen's list with the given title. */
  private static int position(RecyclerView list, String title) {
    PreferenceGroupAdapter rows = (PreferenceGroupAdapter) list.getAdapter();
    for (int i = 0; i < rows.getItemCount(); i++) {
      CharSequence rowTitle = rows.getItem(i).getTitle();
      if (rowTitle != null && title.equals(rowTitle.toString())) {
        return i;
      }
    }
    throw new AssertionError("No row titled " + title);
  }
}
