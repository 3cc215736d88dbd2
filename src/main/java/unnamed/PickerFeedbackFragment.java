package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import androidx.fragment.app.Fragment;
import com.google.area120.paperwork.android.R;

/**
 * The feedback fragment the document picker (GetContentFragmentWrapper) adds without a view: it
 * puts "Send feedback" in the picker's overflow menu, which opens the same feedback flow as the
 * main activity's FeedbackEvent (FeedbackAction: Google Feedback).
 */
public final class PickerFeedbackFragment extends Fragment {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    MenuItem item = menu.add(Menu.NONE, Menu.NONE, Menu.CATEGORY_SECONDARY, R.string.feedback_dialog_title);
    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
    item.setOnMenuItemClickListener(clicked -> {
          new FeedbackAction(new SendFeedbackEvent(false), 2).accept(new NavigationEvent(null, requireActivity()));
          return true;
        });
  }
}
