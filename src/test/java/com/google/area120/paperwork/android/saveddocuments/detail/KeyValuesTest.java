/*
 * Tests the details editor reached from a saved document's screen. Each test taps the detail
 * screen's edit-details button and polls with idle() until a KeyValueEditFragment is shown. The
 * tests then cover adding, saving and undoing a deletion; rebuilding the editor's view after
 * another screen covers it; and key suggestions drawn from documents saved through the server
 * folder. layOut measures and lays out a RecyclerView so its rows exist as child views, text reads
 * a row's label, suggestions returns the latest popup's list, and heldDocument builds server-side
 * metadata.
 */
package com.google.area120.paperwork.android.saveddocuments.detail;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.snackbar.Snackbar;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.ServerFolder;
import com.google.area120.paperwork.android.main.SharedImages;
import com.google.area120.paperwork.android.saveddocuments.keyvalues.KeyValueEditFragment;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import unnamed.Document;
import unnamed.DocumentMetadataProto;
import unnamed.GeneratedMessageLite;
import unnamed.PageInfoProto;
import unnamed.PaperworkServer;
import unnamed.ProtoBuilder;
import unnamed.ShortcutRecord;

/**
 * On a saved document's screen, "Add details" opens the details editor: two details added (one a
 * date, from the date picker) and saved are stored and listed on the document's screen; a deleted
 * one comes back with the snackbar's Undo.
 */
@RunWith(RobolectricTestRunner.class)
public final class KeyValuesTest {
  /**
   * Root folder passed to openDetail; each test gets a fresh one.
   */
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  @Rule public final ServerFolder server = new ServerFolder();

  @Test
  public void detailsAreAddedSavedAndDeletedWithUndo() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.openDetail(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      shownFragment(activity).getView().findViewById(R.id.detail_edit_details_button).performClick();
      View editor = null;
      // The editor counts as ready only when it is shown and its detail panel is visible; checking
      // only the fragment could find fields that are not yet laid out.
      for (int i = 0; i < 100 && (editor == null || editor.findViewById(R.id.key_value_detail).getVisibility() != View.VISIBLE); i++) {
        idle();
        Fragment shown = shownFragment(activity);
        editor = shown instanceof KeyValueEditFragment ? shown.getView() : null;
      }
      // With no details yet, the editor starts a new one.
      EditText key = editor.findViewById(R.id.key_name);
      EditText value = editor.findViewById(R.id.value_edit);
      key.setText("Amount");
      value.setText("42.50");
      // Done on the value field ends the first detail, Amount = 42.50, before add_button starts a
      // second one in the same fields.
      value.onEditorAction(EditorInfo.IME_ACTION_DONE);
      idle();
      editor.findViewById(R.id.add_button).performClick();
      idle();
      key.setText("Due date");
      // A date key: its value is picked in the date picker (today, as it opens).
      value.performClick();
      idle();
      DialogFragment picker = (DialogFragment)
          shownFragment(activity).getChildFragmentManager().findFragmentByTag("DATE_PICKER");
      // Confirm accepts the picker's preselected day, which is today.
      picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
      idle();
      // The expected date is formatted in UTC to match the shown day; near midnight, a local-zone
      // format could name the neighbouring day.
      SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      String today = format.format(new Date());
      RecyclerView rows = editor.findViewById(R.id.key_value_list);
      // Two rows before saving: Amount and Due date.
      assertEquals(2, rows.getAdapter().getItemCount());

      // Done stores them, and the document's screen lists them.
      editor.findViewById(R.id.key_value_save).performClick();
      RecyclerView listed = null;
      // After saving, the loop waits until the detail screen is back and its list adapter holds
      // both details, for up to 100 rounds.
      for (int i = 0; i < 100 && (listed == null || listed.getAdapter().getItemCount() < 2); i++) {
        idle();
        Fragment shown = shownFragment(activity);
        listed = shown instanceof DetailFragment ? shown.getView().findViewById(R.id.detail_key_values_list) : null;
      }
      assertEquals(View.VISIBLE, listed.getVisibility());
      // Without measure and layout, the RecyclerView creates no child rows, and getChildAt would
      // return null.
      layOut(listed);
      assertEquals("Amount", text(listed.getChildAt(0), R.id.item_title));
      assertEquals("42.50", text(listed.getChildAt(0), R.id.item_subtitle));
      assertEquals("Due date", text(listed.getChildAt(1), R.id.item_title));
      assertEquals(today, text(listed.getChildAt(1), R.id.item_subtitle));
      // Two labels are stored, and the second one, the date detail, has flagOne set.
      List labels = ((Document) SharedImages.storedDocuments().get(0)).labels;
      assertEquals(2, labels.size());
      assertTrue(((PageInfoProto) labels.get(1)).flagOne);

      // In the editor again, a deleted detail comes back with the snackbar's Undo.
      shownFragment(activity).getView().findViewById(R.id.detail_edit_details_button).performClick();
      rows = null;
      // In the reopened editor, the loop waits until its list again holds both details.
      for (int i = 0; i < 100 && (rows == null || rows.getAdapter().getItemCount() < 2); i++) {
        idle();
        Fragment shown = shownFragment(activity);
        rows = shown instanceof KeyValueEditFragment ? shown.getView().findViewById(R.id.key_value_list) : null;
      }
      layOut(rows);
      // Deleting the first row drops the count from 2 to 1 and shows a snackbar.
      rows.getChildAt(0).findViewById(R.id.key_value_row_delete).performClick();
      idle();
      assertEquals(1, rows.getAdapter().getItemCount());
      // The snackbar's action is looked up from the window's decor view, not from the editor's own
      // view.
      TextView action = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
      assertEquals(activity.getString(R.string.delete_key_value_undo_snackbar_action), action.getText().toString());
      // Undo restores the deleted row, so the count returns to 2.
      action.performClick();
      idle();
      assertEquals(2, rows.getAdapter().getItemCount());
    }
  }

  @Test
  public void theEditorComesBackAfterAScreenOnTopOfIt() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.openDetail(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      shownFragment(activity).getView().findViewById(R.id.detail_edit_details_button).performClick();
      Fragment editor = null;
      for (int i = 0; i < 100 && editor == null; i++) {
        idle();
        Fragment shown = shownFragment(activity);
        // isResumed is required so that navigation starts from a fully started editor.
        editor = shown instanceof KeyValueEditFragment && shown.isResumed() ? shown : null;
      }
      // Another screen over the editor takes its view; Back makes it again.
      NavHostFragment.findNavController(editor).navigate(R.id.action_about);
      idle();
      activity.getOnBackPressedDispatcher().onBackPressed();
      View back = null;
      for (int i = 0; i < 100 && back == null; i++) {
        idle();
        Fragment shown = shownFragment(activity);
        // The wait ends only when the editor is resumed again and has a view.
        back = shown instanceof KeyValueEditFragment && shown.isResumed() ? shown.getView() : null;
      }
      // The rebuilt view must again contain the key-value list.
      assertNotNull(back.findViewById(R.id.key_value_list));
    }
  }

  @Test
  public void theKeyFieldSuggestsTheKeysOtherDocumentsUse() throws Exception {
    // The server holds two other documents with details.
    PaperworkServer held = new PaperworkServer(server.getRoot());
    held.call("SaveDocumentMetadataV2", heldDocument("bill-1", "Amount due", "Account number"));
    held.call("SaveDocumentMetadataV2", heldDocument("bill-2", "Amount due", "Address"));
    try (ActivityController<MainActivity> controller = SharedImages.openDetail(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      shownFragment(activity).getView().findViewById(R.id.detail_edit_details_button).performClick();
      View editor = null;
      for (int i = 0; i < 100 && (editor == null || editor.findViewById(R.id.key_value_detail).getVisibility() != View.VISIBLE); i++) {
        idle();
        Fragment shown = shownFragment(activity);
        editor = shown instanceof KeyValueEditFragment && shown.isResumed() ? shown.getView() : null;
      }
      EditText key = editor.findViewById(R.id.key_name);
      // Up to three keys that start with what is typed, the most used first.
      key.setText("A");
      ListView suggestions = suggestions();
      assertEquals(3, suggestions.getAdapter().getCount());
      assertEquals("Amount due", suggestions.getAdapter().getItem(0).toString());
      // "Acc" matches only Account number, so one suggestion remains.
      key.setText("Acc");
      suggestions = suggestions();
      assertEquals(1, suggestions.getAdapter().getCount());
      // Tapping one fills the key in.
      suggestions.performItemClick(null, 0, 0);
      assertEquals("Account number", key.getText().toString());
    }
  }

  /** The list of the suggestion popup last shown. */
  private static ListView suggestions() throws Exception {
    // Idling lets the popup show before it is read.
    idle();
    // Robolectric's shadow application records the most recently shown ListPopupWindow.
    ListPopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
    assertTrue(popup.isShowing());
    return popup.getListView();
  }

  /** The metadata of a document the server holds, with the given keys of its details. */
  private static DocumentMetadataProto heldDocument(String id, String... keys) {
    // copyOnWrite is called before the builder's instance fields are written directly.
    ProtoBuilder document = DocumentMetadataProto.DEFAULT_INSTANCE.createBuilder();
    document.copyOnWrite();
    ((DocumentMetadataProto) document.instance).author = id;
    ((DocumentMetadataProto) document.instance).labels = GeneratedMessageLite.mutableCopy(
        ((DocumentMetadataProto) document.instance).labels);
    // Each key becomes one ShortcutRecord label, appended to the mutable copy of the labels list;
    // with no keys, the list stays empty.
    for (String key : keys) {
      ProtoBuilder label = ShortcutRecord.DEFAULT_INSTANCE.createBuilder();
      label.copyOnWrite();
      ((ShortcutRecord) label.instance).label = key;
      ((DocumentMetadataProto) document.instance).labels.add(label.build());
    }
    // The built metadata holds the id as author and one label per key, in the order given.
    return (DocumentMetadataProto) document.build();
  }

  /**
   * Measures the view at exactly 1080 wide and at most 1920 tall, then lays it out at its measured
   * height so the list binds its visible rows.
   */
  private static void layOut(View view) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    view.layout(0, 0, 1080, view.getMeasuredHeight());
  }

  /**
   * Reads the text of the TextView with the given id inside a row; the row must contain that id,
   * or the call fails.
   */
  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }
}
