/*
 * Tests the document picker as another app would use it. Each test saves documents through the app
 * from a shared photo, resolves a GET_CONTENT or PICK intent against the manifest to start the
 * picker, taps rows and the toolbar's Done, and then checks the result code and reads back the
 * returned content URIs. Before each test a system property names a temporary server folder and
 * FileProvider's static cache is emptied; after each test the property is cleared. Loads, saves
 * and PDF output finish asynchronously, so every helper polls idle() for a bounded number of
 * rounds. Rows are found by any text they contain, in the full list or in a stack's list.
 */
package com.google.area120.paperwork.android.getcontent;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.area120.paperwork.android.main.MainActivity;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.SharedImages;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.Document;
import unnamed.PaperworkServer;

/** Another app asks for documents; the picker lists the saved ones and hands back their PDFs. */
@RunWith(RobolectricTestRunner.class)
public final class PickDocumentsTest {
  /**
   * Holds the shared photos; saveDocument asks it for a fresh subfolder on each call.
   */
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  /**
   * Its root is handed over through PaperworkServer.FOLDER_PROPERTY in useServer.
   */
  @Rule public final TemporaryFolder server = new TemporaryFolder();

  @Before
  public void useServer() throws Exception {
    // This is set before any activity in the test is built.
    System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());
    // FileProvider keeps the folders it serves in a static cache, which would still hold an
    // earlier test's app folders.
    Field roots = FileProvider.class.getDeclaredField("sCache");
    // sCache is a private static field, so reflection must make it accessible and read it with a
    // null receiver.
    roots.setAccessible(true);
    ((Map<?, ?>) roots.get(null)).clear();
  }

  @After
  public void forgetServer() {
    // Without this, the property would keep naming a folder that TemporaryFolder has already
    // deleted.
    System.clearProperty(PaperworkServer.FOLDER_PROPERTY);
  }

  @Test
  public void pickedDocumentComesBackAsItsPdf() throws Exception {
    // Only the stored document is needed here, so the controller is closed at once. get(0) assumes
    // the store holds just this one.
    SharedImages.savedDocument(otherApp.getRoot()).close();
    Document saved = (Document) SharedImages.storedDocuments().get(0);
    // The request carries no package; openPicker adds one only to resolve the activity.
    Intent request = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
        .setType("application/pdf");
    // Done with nothing ticked closes the picker without a result.
    try (ActivityController<? extends Activity> controller = openPicker(request)) {
      assertNotNull(row(controller.get(), saved.documentKey));
      done(controller.get());
      assertTrue(controller.get().isFinishing());
      assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
    }
    try (ActivityController<? extends Activity> controller = openPicker(request)) {
      Activity activity = controller.get();
      // A single tick makes the subtitle the quantity-1 plural, formatted with 1.
      row(activity, saved.documentKey).performClick();
      idle();
      assertEquals(activity.getResources().getQuantityString(R.plurals.action_bar_message, 1, 1),
          ((AppCompatActivity) activity).getSupportActionBar().getSubtitle());
      done(activity);
      // The result is set once the PDF is ready, so this waits up to 100 rounds for the activity
      // to finish.
      for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
        idle();
      }
      assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
      Intent result = shadowOf(activity).getResultIntent();
      assertEquals("application/pdf", result.getType());
      // The calling app can open the URI only with this read grant.
      assertTrue((result.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
      assertEquals("content", result.getData().getScheme());
      assertTrue(read(result.getData()).startsWith("%PDF-"));
    }
  }

  @Test
  public void allowMultipleReturnsEveryTickedDocument() throws Exception {
    // A null stack files the document in no stack.
    saveDocument("Water bill", null);
    saveDocument("Lease", null);
    Intent request = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
        .setType("application/pdf");
    // Without EXTRA_ALLOW_MULTIPLE a second tick takes the first one's place.
    try (ActivityController<? extends Activity> controller =
        openPicker(new Intent(Intent.ACTION_PICK).setType("application/pdf"))) {
      // Tapping the second row should move the tick, because this request has no
      // EXTRA_ALLOW_MULTIPLE.
      Activity activity = controller.get();
      row(activity, "Water bill").performClick();
      idle();
      row(activity, "Lease").performClick();
      idle();
      assertEquals(activity.getResources().getQuantityString(R.plurals.action_bar_message, 1, 1),
          ((AppCompatActivity) activity).getSupportActionBar().getSubtitle());
      // The first row's check reads as not selected, which shows the second tap replaced it rather
      // than adding to it.
      assertEquals(activity.getString(R.string.cd_not_selected),
          row(activity, "Water bill").findViewById(R.id.check).getContentDescription());
    }
    try (ActivityController<? extends Activity> controller =
        openPicker(new Intent(request).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true))) {
      Activity activity = controller.get();
      row(activity, "Water bill").performClick();
      idle();
      row(activity, "Lease").performClick();
      idle();
      // A tick tapped again is removed.
      row(activity, "Lease").performClick();
      idle();
      // The sequence is tick, tick, untick: the count goes 1, 2, 1. Ticking Lease once more below
      // brings it back to 2.
      assertEquals(activity.getResources().getQuantityString(R.plurals.action_bar_message, 1, 1),
          ((AppCompatActivity) activity).getSupportActionBar().getSubtitle());
      row(activity, "Lease").performClick();
      idle();
      assertEquals(activity.getResources().getQuantityString(R.plurals.action_bar_message, 2, 2),
          ((AppCompatActivity) activity).getSupportActionBar().getSubtitle());
      done(activity);
      for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
        idle();
      }
      assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
      Intent result = shadowOf(activity).getResultIntent();
      // Several picked documents come back as ClipData, one item per document, rather than through
      // getData.
      ClipData clip = result.getClipData();
      assertEquals(2, clip.getItemCount());
      Set<String> names = new HashSet<>();
      for (int i = 0; i < clip.getItemCount(); i++) {
        assertTrue(read(clip.getItemAt(i).getUri()).startsWith("%PDF-"));
        // The last path segment is the document's name plus ".pdf", so these names identify the
        // documents.
        names.add(clip.getItemAt(i).getUri().getLastPathSegment());
      }
      assertEquals(new HashSet<>(Arrays.asList("Water bill.pdf", "Lease.pdf")), names);
    }
  }

  @Test
  public void stackShowsOnlyItsDocuments() throws Exception {
    // Only Water bill is filed in Bills; Lease stays outside every stack.
    saveDocument("Water bill", "Bills");
    saveDocument("Lease", null);
    try (ActivityController<? extends Activity> controller = openPicker(
        new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/pdf"))) {
      Activity activity = controller.get();
      // Tapping the stack row opens that stack's own list. The loop waits until
      // stack_elements_view exists and has rows.
      row(activity, "Bills").performClick();
      ViewGroup list = null;
      for (int i = 0; i < 100 && (list == null || list.getChildCount() == 0); i++) {
        idle();
        list = activity.findViewById(R.id.stack_elements_view);
      }
      assertEquals(Arrays.asList("Water bill"), titles(list));
      row(activity, "Water bill").performClick();
      idle();
      ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
      // Inside a stack, the title is the stack's name and the subtitle comes from the
      // title_get_content_stack plural.
      assertEquals("Bills", bar.getTitle());
      assertEquals(activity.getResources().getQuantityString(R.plurals.title_get_content_stack, 1, 1),
          bar.getSubtitle());
      done(activity);
      for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
        idle();
      }
      assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
      // A single pick comes back through getData with no ClipData.
      Uri pdf = shadowOf(activity).getResultIntent().getData();
      assertEquals("Water bill.pdf", pdf.getLastPathSegment());
      assertTrue(read(pdf).startsWith("%PDF-"));
    }
  }

  /**
   * Saves a document through the app from a shared photo and, on the post-scan sheet, names it and
   * files it in stack (none if null).
   */
  private Document saveDocument(String name, String stack) throws Exception {
    // Each call uses a new folder, so the photos of different documents never share one.
    try (ActivityController<MainActivity> controller = SharedImages.savedDocument(otherApp.newFolder())) {
      View sheet = null;
      RecyclerView chips = null;
      // This polls until the post-scan sheet, tagged POST_SCAN_FRAGMENT among the shown fragment's
      // children, has stack chips, because they load asynchronously.
      for (int i = 0; i < 100 && (chips == null || chips.getChildCount() == 0); i++) {
        idle();
        Fragment shown = shownFragment(controller.get()).getChildFragmentManager().findFragmentByTag("POST_SCAN_FRAGMENT");
        sheet = shown == null ? null : shown.getView();
        chips = sheet == null ? null : sheet.findViewById(R.id.stack_selection_list);
      }
      ((EditText) sheet.findViewById(R.id.name_edit_text_view)).setText(name);
      // A null stack skips the loop. Otherwise every chip whose stack_item_name text equals stack
      // is tapped.
      for (int i = 0; stack != null && i < chips.getChildCount(); i++) {
        if (stack.contentEquals(((TextView) chips.getChildAt(i).findViewById(R.id.stack_item_name)).getText())) {
          chips.getChildAt(i).performClick();
        }
      }
      sheet.findViewById(R.id.post_scan_done).performClick();
      // Saving finishes asynchronously. A document counts as saved once its documentKey equals the
      // typed name; after 100 rounds the AssertionError below is thrown.
      for (int i = 0; i < 100; i++) {
        idle();
        for (Object document : SharedImages.storedDocuments()) {
          if (((Document) document).documentKey.equals(name)) {
            return (Document) document;
          }
        }
      }
      throw new AssertionError("Not saved: " + name);
    }
  }

  /** Starts the picker as another app's request resolves (the manifest's filters). */
  private static ActivityController<? extends Activity> openPicker(Intent request) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // setPackage limits resolution to this app, while the activity still gets the request without
    // a package. If nothing resolves, resolved is null and the next line fails.
    ResolveInfo resolved = app.getPackageManager()
        .resolveActivity(new Intent(request).setPackage(app.getPackageName()), 0);
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(
        Class.forName(resolved.activityInfo.name).asSubclass(Activity.class), request).setup();
    // The list is filled once the stacks and the documents have loaded.
    for (int i = 0; i < 100 && titles(controller.get().findViewById(R.id.elements_grid)).isEmpty(); i++) {
      idle();
    }
    return controller;
  }

  /** Taps the picker's Done. */
  private static void done(Activity activity) throws Exception {
    Toolbar toolbar = activity.findViewById(R.id.fragment_toolbar);
    // performIdentifierAction returns false when the menu has no item with that id, so the
    // assertion catches a missing Done.
    assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_done, 0));
    idle();
  }

  /** What the calling app reads from a returned URI. */
  private static String read(Uri uri) throws Exception {
    try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
      // ISO-8859-1 maps each byte to exactly one char, so binary PDF bytes survive and the "%PDF-"
      // prefix can be compared.
      return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
    }
  }

  /** The row that shows text in the picker's list (of all documents, or of one stack). */
  private static View row(Activity activity, String text) {
    // The all-documents grid is searched before the stack list. The first row with a text equal to
    // the whole string wins, and null means no match in either list.
    for (int id : new int[] {R.id.elements_grid, R.id.stack_elements_view}) {
      ViewGroup list = activity.findViewById(id);
      for (int i = 0; list != null && i < list.getChildCount(); i++) {
        if (texts(list.getChildAt(i)).contains(text)) {
          return list.getChildAt(i);
        }
      }
    }
    return null;
  }

  /** The names of the documents a list shows. */
  private static List<String> titles(ViewGroup list) {
    List<String> titles = new ArrayList<>();
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      // Rows without a title view are skipped.
      TextView title = list.getChildAt(i).findViewById(R.id.title);
      if (title != null) {
        titles.add(title.getText().toString());
      }
    }
    return titles;
  }

  /** The texts of a view and the views inside it, in layout order. */
  private static List<String> texts(View view) {
    // The walk is depth-first: each level builds its own list and appends its children's lists in
    // layout order.
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }
}
