package com.google.area120.paperwork.android.edit;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.capture.CaptureFragment;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.SharedImages;
import com.google.area120.paperwork.android.saveddocuments.detail.DetailFragment;
import com.google.area120.paperwork.android.stacks.overview.StackFragment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import unnamed.CameraStandIn;
import unnamed.Document;
import unnamed.PaperworkServer;

/** A page taken with the camera from a saved document's page list is added to the document. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class AddPageToSavedTest {
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  @Rule public final TemporaryFolder server = new TemporaryFolder();

  @Before
  public void useServer() {
    System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());
  }

  @After
  public void forgetServerAndPicture() {
    System.clearProperty(PaperworkServer.FOLDER_PROPERTY);
    System.clearProperty(CameraStandIn.IMAGE_PROPERTY);
  }

  @Test
  public void addPageTakesAPhotoIntoTheDocumentAndItsPdfIsMadeAgain() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.savedDocument(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      Document saved = (Document) SharedImages.storedDocuments().get(0);
      assertEquals(1, saved.documentIds.size());
      System.setProperty(CameraStandIn.IMAGE_PROPERTY,
          SharedImages.writePagePhoto(otherApp.getRoot(), "page.jpg").getPath());
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

      // The page list's add-page tile opens the camera; the page taken is added to the document.
      SharedImages.fileInBills(activity);
      SharedImages.openStack(activity, "Bills");
      SharedImages.openFirstDocument(controller).get();
      shownFragment(activity).requireView().findViewById(R.id.detail_edit_document).performClick();
      View list = waitFor(activity, EditDocumentFragment.class).requireView();
      for (int i = 0; i < 100 && findText(list, activity.getString(R.string.add_page)) == null; i++) {
        idle();
      }
      findText(list, activity.getString(R.string.add_page)).performClick();
      waitFor(activity, CaptureFragment.class).requireView().findViewById(R.id.capture_fragment_capture_button).performClick();
      ViewPager2 pages = waitFor(activity, EditDocumentFragment.class).requireView()
          .findViewById(R.id.doc_preview_image_viewpager);
      for (int i = 0; i < 100 && pages.getAdapter().getItemCount() != 2; i++) {
        idle();
      }
      assertEquals(2, pages.getAdapter().getItemCount());
      assertEquals(2, SharedImages.storedDocument(saved.author).documentIds.size());
      assertTrue(SharedImages.storedDocument(saved.author).subject.isEmpty());

      // Back on home (the detail screen, the stack, then home), the document's PDF is made again.
      shownFragment(activity).requireView().findViewById(R.id.edit_document_done).performClick();
      waitFor(activity, DetailFragment.class);
      activity.getOnBackPressedDispatcher().onBackPressed();
      waitFor(activity, StackFragment.class);
      activity.getOnBackPressedDispatcher().onBackPressed();
      for (int i = 0; i < 100 && SharedImages.storedDocument(saved.author).subject.isEmpty(); i++) {
        idle();
      }
      assertTrue(new File(SharedImages.storedDocument(saved.author).subject).isFile());
      // Made with both pages.
      String pdf = new String(Files.readAllBytes(Paths.get(SharedImages.storedDocument(saved.author).subject)),
          StandardCharsets.ISO_8859_1);
      assertTrue(pdf.contains("/Type/Pages/Count 2/"));
    }
  }

  private static Fragment waitFor(FragmentActivity activity, Class<? extends Fragment> screen) throws Exception {
    for (int i = 0; i < 200 && !screen.isInstance(shownFragment(activity)); i++) {
      idle();
    }
    for (int i = 0; i < 5; i++) {
      idle();
    }
    assertTrue(String.valueOf(shownFragment(activity)), screen.isInstance(shownFragment(activity)));
    return shownFragment(activity);
  }

  /** The clickable view (or its clickable parent) showing text, or null. */
  private static View findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      View row = view;
      while (row != null && !row.isClickable()) {
        row = (View) row.getParent();
      }
      return row;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
