package com.google.area120.paperwork.android.capture;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.ShadowPdfRenderer;
import com.google.area120.paperwork.android.main.SharedImages;
import com.google.area120.paperwork.android.stacks.overview.StackFragment;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import unnamed.DefaultCaptureDataSource;
import unnamed.Document;
import unnamed.DraftPage;
import unnamed.PageEntry;
import unnamed.ParcelEnumFirst;

/**
 * The speed dial's Photo item imports a photo of a page from the device's gallery: the system
 * picker answers with a content Uri of the gallery app's provider.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public final class ImportFromGalleryTest {
  @Rule public final TemporaryFolder gallery = new TemporaryFolder();

  @Before
  public void startOnTheHomeScreen() throws Exception {
    skipIntroduction();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
  }

  @Test
  public void pickedPhotoBecomesAPageAndSaveFilesItInTheStack() throws Exception {
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      FragmentActivity activity = controller.get();
      SharedImages.openStack(activity, "Bills");
      IntentForResult picker = pickFromSpeedDial(activity, StackFragment.class, R.string.speed_dial_photo);
      assertEquals("image/*", picker.intent.getType());
      answer(controller, picker, galleryUri(SharedImages.writePagePhoto(gallery.getRoot(), "page.jpg")));
      for (int i = 0; i < 200 && !(shownFragment(activity) instanceof OverviewFragment); i++) {
        idle();
      }
      // The page is detected, cropped and enhanced: the white sheet out of the photo.
      assertTrue(shownFragment(activity) instanceof OverviewFragment);
      DefaultCaptureDataSource pages =
          (DefaultCaptureDataSource) SharedImages.root().activityBindings.capturePagesProvider.get();
      assertEquals(1, pages.document.pages.size());
      DraftPage page = pages.document.pages.get(0);
      assertEquals(ParcelEnumFirst.PAGE_SOURCE_PHOTO_GALLERY_SELECTOR, page.source);
      assertEquals(80, page.previewImage.getWidth(), 2);
      assertEquals(120, page.previewImage.getHeight(), 2);

      // Save stores the new document, filed in the stack the request came from.
      shownFragment(activity).getView().findViewById(R.id.save_button).performClick();
      Document saved = null;
      for (int i = 0; i < 200 && (saved == null || saved.pages.isEmpty()
          || !(shownFragment(activity) instanceof HomeScreenFragment)); i++) {
        idle();
        List documents = SharedImages.storedDocuments();
        saved = documents.isEmpty() ? null : (Document) documents.get(0);
      }
      assertEquals(1, saved.documentIds.size());
      assertEquals("category:bill", ((PageEntry) saved.pages.get(0)).pageId);
      assertTrue(shownFragment(activity) instanceof HomeScreenFragment);
    }
  }

  @Test
  public void cancelledPickerClosesTheScreenAndAnUnreadableImageSaysSo() throws Exception {
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      FragmentActivity activity = controller.get();
      // The picker comes back with nothing: the gallery screen closes, no page is made.
      answer(controller, pickFromSpeedDial(activity, HomeScreenFragment.class, R.string.speed_dial_photo), null);
      for (int i = 0; i < 20 && !(shownFragment(activity) instanceof HomeScreenFragment); i++) {
        idle();
      }
      assertTrue(shownFragment(activity) instanceof HomeScreenFragment);

      // A picked file that is no image: the app says it could not open it and closes the screen.
      File broken = new File(gallery.getRoot(), "broken.jpg");
      Files.write(broken.toPath(), new byte[] {1, 2, 3});
      answer(controller, pickFromSpeedDial(activity, HomeScreenFragment.class, R.string.speed_dial_photo), galleryUri(broken));
      // (Each resume also shows the Play services stand-in's update message.)
      assertMessageThenHomeScreen(activity, R.string.gallery_error_getting_image);
      DefaultCaptureDataSource pages =
          (DefaultCaptureDataSource) SharedImages.root().activityBindings.capturePagesProvider.get();
      assertTrue(pages.document == null || pages.document.pages.isEmpty());
    }
  }

  /**
   * A stack's PDF item asks the system for a PDF; the picked one is imported (its pages rendered by
   * the host's PdfRenderer, ShadowPdfRenderer here) into a new document of the PDF's pages, named
   * after the file and stored in the stack, and the app goes back to the home screen.
   */
  @Test
  public void pickedPdfBecomesADocumentOfItsPagesInTheStack() throws Exception {
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      FragmentActivity activity = controller.get();
      SharedImages.openStack(activity, "Bills");
      IntentForResult picker = pickFromSpeedDial(activity, StackFragment.class, R.string.speed_dial_pdf);
      answer(controller, picker, galleryUri(SharedImages.writePdf(gallery.getRoot(), "statement.pdf", 2)));
      Document saved = null;
      for (int i = 0; i < 200 && (saved == null || !"statement".equals(saved.documentKey)
          || !(shownFragment(activity) instanceof HomeScreenFragment)); i++) {
        idle();
        List documents = SharedImages.storedDocuments();
        saved = documents.isEmpty() ? null : (Document) documents.get(0);
      }
      assertEquals("statement", saved.documentKey);
      assertEquals(2, saved.documentIds.size());
      assertEquals("category:bill", ((PageEntry) saved.pages.get(0)).pageId);
      assertTrue(shownFragment(activity) instanceof HomeScreenFragment);
    }
  }

  /**
   * The PDF item's picked file that is no PDF: the import fails, the app says the PDF could not be
   * opened and closes the screen, and nothing the import wrote stays (its copy of the file).
   */
  @Test
  public void pickedPdfGoesToThePdfImport() throws Exception {
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      FragmentActivity activity = controller.get();
      IntentForResult picker = pickFromSpeedDial(activity, HomeScreenFragment.class, R.string.speed_dial_pdf);
      assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
      assertEquals("application/pdf", picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)[0]);
      File broken = new File(gallery.getRoot(), "statement.pdf");
      Files.write(broken.toPath(), new byte[] {1, 2, 3});
      answer(controller, picker, galleryUri(broken));
      assertMessageThenHomeScreen(activity, R.string.gallery_error_getting_pdf);
      assertTrue(SharedImages.storedDocuments().isEmpty());
      File[] copies = new File(activity.getFilesDir(), "pdfs").listFiles();
      assertTrue(copies == null || copies.length == 0);
    }
  }

  /** Waits until the app shows the message text, then the home screen. */
  private static void assertMessageThenHomeScreen(FragmentActivity activity, int text) throws Exception {
    String error = activity.getString(text);
    View message = null;
    for (int i = 0; i < 200 && message == null; i++) {
      idle();
      // A message shown before (the update message) makes way for this one only as the clock moves.
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      message = findText(activity.getWindow().getDecorView(), error);
    }
    assertNotNull(message);
    for (int i = 0; i < 20 && !(shownFragment(activity) instanceof HomeScreenFragment); i++) {
      idle();
    }
    assertTrue(shownFragment(activity) instanceof HomeScreenFragment);
  }

  /** The gallery app's content Uri of file, served by its provider. */
  private static Uri galleryUri(File file) {
    return SharedImages.shareIntent(file).getParcelableExtra(Intent.EXTRA_STREAM);
  }

  /**
   * Opens the speed dial of the shown screen (once it is screen), taps its item titled item and
   * gives the system picker the gallery screen starts.
   */
  private static IntentForResult pickFromSpeedDial(FragmentActivity activity, Class<? extends Fragment> screen,
      int item) throws Exception {
    View fab = null;
    for (int i = 0; i < 100 && fab == null; i++) {
      idle();
      Fragment shown = shownFragment(activity);
      fab = screen.isInstance(shown) && shown.getView() != null ? shown.getView().findViewById(R.id.fab) : null;
    }
    fab.performClick();
    idle();
    View row = findRow(shownFragment(activity).getView(), activity.getString(item));
    assertNotNull("no speed dial item " + activity.getString(item), row);
    row.performClick();
    IntentForResult picker = null;
    for (int i = 0; i < 50 && picker == null; i++) {
      idle();
      picker = shadowOf(activity).getNextStartedActivityForResult();
    }
    assertNotNull(picker);
    return picker;
  }

  /**
   * The picker's answer as the app gets it: the app goes to the background while the picker shows,
   * and comes back with the picked Uri (or with nothing, cancelled, for null).
   */
  private static void answer(ActivityController<MainActivity> controller, IntentForResult picker, Uri picked) {
    controller.pause().stop();
    shadowOf(controller.get()).receiveResult(picker.intent,
        picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, picked == null ? null : new Intent().setData(picked));
    controller.start().resume();
  }

  /** The clickable row holding the text title, or null. */
  private static View findRow(View view, String title) {
    View row = findText(view, title);
    while (row != null && !row.isClickable()) {
      row = (View) row.getParent();
    }
    return row;
  }

  /** The text view under view that shows text, or null. */
  private static View findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = findText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
