package com.google.area120.paperwork.android.stacks.postscan;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.ServerFolder;
import com.google.area120.paperwork.android.main.SharedImages;
import com.google.area120.paperwork.android.stacks.overview.StackFragment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.Document;
import unnamed.PageEntry;
import unnamed.ScanPageProto;

/**
 * Save of a new document (from a shared photo): it is stored with its pages and files, the app goes
 * back to the home screen, and the post-scan sheet there offers to name and file it.
 */
@RunWith(RobolectricTestRunner.class)
public final class SaveNewDocumentTest {
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  /** The folder of the app's server (its replacement), which annotates the new page. */
  @Rule public final ServerFolder server = new ServerFolder();

  @Test
  public void saveStoresTheDocumentAndTheSheetRenamesAndFilesIt() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.openSharedImage(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      Document saved = SharedImages.save(controller);

      // The stored document: the name the code gives when the server suggests none, its page,
      // the page's image and the PDF the app's writer made.
      for (int i = 0; i < 100 && saved.documentKey.isEmpty(); i++) {
        idle();
        saved = SharedImages.storedDocument(saved.author);
      }
      assertEquals(activity.getString(R.string.default_document_name,
          new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(new Date())), saved.documentKey);
      assertEquals(1, saved.documentIds.size());
      ScanPageProto page = (ScanPageProto) saved.metadata.get(saved.documentIds.get(0));
      assertTrue(new File(page.fileName).isFile());
      String pdf = new String(Files.readAllBytes(new File(saved.subject).toPath()), StandardCharsets.ISO_8859_1);
      assertTrue(pdf.startsWith("%PDF-"));
      assertTrue(pdf.contains("/Type/Pages/Count 1/"));

      // The sheet on the home screen shows the document's name and the stacks to file it in.
      View sheet = postScanSheet(activity);
      EditText name = sheet.findViewById(R.id.name_edit_text_view);
      assertEquals(saved.documentKey, name.getText().toString());
      View bills = chip(sheet, "Bills");
      assertNotNull(chip(sheet, "Receipts"));

      // Another name and the Bills stack, then Done.
      name.setText("Water bill");
      bills.performClick();
      sheet.findViewById(R.id.post_scan_done).performClick();
      Document filed = null;
      for (int i = 0; i < 100 && (filed == null || !filed.documentKey.equals("Water bill")); i++) {
        idle();
        filed = SharedImages.storedDocument(saved.author);
      }
      assertEquals("Water bill", filed.documentKey);
      assertEquals("category:bill", ((PageEntry) filed.pages.get(0)).pageId);
      assertNull(sheetFragment(activity));
      // The home screen then asks whether to save documents to Drive.
      assertNotNull(tagged(shownFragment(activity).getChildFragmentManager(), "DRIVE_FRAGMENT"));

      // The Bills stack's screen lists it.
      stackRow(activity, "Bills").performClick();
      TextView title = null;
      for (int i = 0; i < 100 && title == null; i++) {
        idle();
        Fragment shown = shownFragment(activity);
        RecyclerView documents = shown instanceof StackFragment && shown.getView() != null
            ? shown.getView().findViewById(R.id.stack_documents_view) : null;
        title = documents != null ? documents.findViewById(R.id.title) : null;
      }
      assertEquals("Water bill", title.getText().toString());
    }
  }

  @Test
  public void exitLeavesTheDocumentAsSavedAndTheSheetDoesNotShowAgain() throws Exception {
    Document saved;
    try (ActivityController<MainActivity> controller = SharedImages.openSharedImage(otherApp.getRoot())) {
      saved = SharedImages.save(controller);
      postScanSheet(controller.get()).findViewById(R.id.post_scan_exit).performClick();
      for (int i = 0; i < 20 && sheetFragment(controller.get()) != null; i++) {
        idle();
      }
      assertNull(sheetFragment(controller.get()));
      Document kept = SharedImages.storedDocument(saved.author);
      assertEquals(saved.documentKey, kept.documentKey);
      assertTrue(kept.pages.isEmpty());
    }
    // The next start opens the home screen without the sheet.
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      for (int i = 0; i < 20; i++) {
        idle();
      }
      assertNotNull(stackRow(controller.get(), "Bills"));
      assertNull(sheetFragment(controller.get()));
    }
  }

  /** The post-scan sheet the home screen shows, once its stacks have loaded. */
  private static View postScanSheet(FragmentActivity activity) throws Exception {
    RecyclerView chips = null;
    for (int i = 0; i < 100 && (chips == null || chips.getChildCount() == 0); i++) {
      idle();
      Fragment sheet = sheetFragment(activity);
      chips = sheet == null || sheet.getView() == null ? null : sheet.getView().findViewById(R.id.stack_selection_list);
    }
    assertTrue(chips != null && chips.getChildCount() > 0);
    return sheetFragment(activity).getView();
  }

  private static Fragment sheetFragment(FragmentActivity activity) {
    return shownFragment(activity).getChildFragmentManager().findFragmentByTag("POST_SCAN_FRAGMENT");
  }

  /** The fragment with the given tag among the fragments of manager and their children. */
  private static Fragment tagged(FragmentManager manager, String tag) {
    for (Fragment fragment : manager.getFragments()) {
      Fragment found = tag.equals(fragment.getTag()) ? fragment : tagged(fragment.getChildFragmentManager(), tag);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** The sheet's stack chip with the given name. */
  private static View chip(View sheet, String name) {
    ViewGroup chips = sheet.findViewById(R.id.stack_selection_list);
    for (int i = 0; i < chips.getChildCount(); i++) {
      if (name.contentEquals(((TextView) chips.getChildAt(i).findViewById(R.id.stack_item_name)).getText())) {
        return chips.getChildAt(i);
      }
    }
    return null;
  }

  /** The row of the home screen's stack list that shows the given stack name. */
  private static View stackRow(FragmentActivity activity, String name) {
    ViewGroup list = activity.findViewById(R.id.stack_overview_elements);
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      View text = list.getChildAt(i).findViewById(R.id.stack_name);
      if (text instanceof TextView && name.contentEquals(((TextView) text).getText())) {
        return list.getChildAt(i);
      }
    }
    return null;
  }
}
