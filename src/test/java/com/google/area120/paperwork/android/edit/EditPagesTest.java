package com.google.area120.paperwork.android.edit;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.capture.CaptureFragment;
import com.google.area120.paperwork.android.capture.OverviewFragment;
import com.google.area120.paperwork.android.edit.crop.QuadEditorView;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.Screens;
import com.google.area120.paperwork.android.main.ServerFolder;
import com.google.area120.paperwork.android.main.SharedImages;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import com.google.area120.paperwork.android.saveddocuments.detail.DetailFragment;
import com.google.area120.paperwork.android.stacks.overview.StackFragment;
import unnamed.CameraStandIn;
import unnamed.CropEditorController;
import unnamed.CropQuad;
import unnamed.Document;
import unnamed.EnhancementType;
import unnamed.ScanPageProto;
import unnamed.ScanProtoUtils;

/**
 * Editing a saved document's pages: its page list (EditDocumentFragment, as the detail screen's
 * edit action opens it) opens a tapped page in the page editor, which crops, rotates and recolours
 * it; the list's menu removes a page and its add-page tile adds one taken with the camera.
 * Pictures are drawn and decoded for real (native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class EditPagesTest {
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  /** The folder of the app's server (its replacement), which annotates the new pages. */
  @Rule public final ServerFolder server = new ServerFolder();

  @After
  public void forgetPicture() {
    System.clearProperty(CameraStandIn.IMAGE_PROPERTY);
  }

  @Test
  public void cropMovesACornerResetRestoresItAndApplyingSavesThePage() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.savedDocument(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      Document saved = (Document) SharedImages.storedDocuments().get(0);
      ScanPageProto before = page(saved.author);
      CropQuad detected = ScanProtoUtils.quadFromProto(before.quad);

      // The crop mode shows the page's photo with the detected corners.
      EditPageFragment editor = openFirstPage(controller, saved.author);
      QuadEditorView cropView = editor.requireView().findViewById(R.id.crop_image_view);
      CropEditorController crop = cropView.peer();
      assertEquals(120, crop.bitmap.getWidth());
      assertEquals(Color.WHITE, crop.bitmap.getPixel(60, 80));
      assertCorner(detected.topLeft, crop.quad.getCorners()[0]);

      // Dragging the top left corner moves it (out onto the table); Reset brings the detected
      // corners back.
      drag(cropView, detected.topLeft, -10, -12);
      assertCorner(new PointF(detected.topLeft.x - 10, detected.topLeft.y - 12), crop.quad.getCorners()[0]);
      editor.requireView().findViewById(R.id.crop_reset).performClick();
      assertCorner(detected.topLeft, crop.quad.getCorners()[0]);

      // Dragged again and applied, the page is saved with its new crop: its image now takes in
      // some of the table at the top left.
      drag(cropView, detected.topLeft, -10, -12);
      editor.requireView().findViewById(R.id.intro_finish_button).performClick();
      waitFor(activity, EditDocumentFragment.class);
      ScanPageProto after = page(saved.author);
      assertCorner(new PointF(detected.topLeft.x - 10, detected.topLeft.y - 12),
          ScanProtoUtils.quadFromProto(after.quad).topLeft);
      assertNotEquals(before.fileName, after.fileName);
      Bitmap image = BitmapFactory.decodeFile(after.fileName);
      assertTrue(image.getWidth() > BitmapFactory.decodeFile(before.fileName).getWidth());
      assertTrue(Color.red(image.getPixel(2, 2)) < 128);
      assertEquals(Color.WHITE, image.getPixel(image.getWidth() / 2, image.getHeight() / 2));

      // The document's PDF is made again when the home screen lists the saved documents next: the
      // pages left for the detail screen, that for the stack, and that for home.
      assertTrue(SharedImages.storedDocument(saved.author).subject.isEmpty());
      shownFragment(activity).requireView().findViewById(R.id.edit_document_done).performClick();
      waitFor(activity, DetailFragment.class);
      activity.getOnBackPressedDispatcher().onBackPressed();
      waitFor(activity, StackFragment.class);
      activity.getOnBackPressedDispatcher().onBackPressed();
      for (int i = 0; i < 100 && SharedImages.storedDocument(saved.author).subject.isEmpty(); i++) {
        idle();
      }
      assertTrue(new File(SharedImages.storedDocument(saved.author).subject).isFile());
    }
  }

  @Test
  public void rotateTurnsThePageCounterClockwiseAndCancelLeavesItAsItWas() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.savedDocument(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      Document saved = (Document) SharedImages.storedDocuments().get(0);
      ScanPageProto before = page(saved.author);
      Bitmap image = BitmapFactory.decodeFile(before.fileName);

      // Rotated, then cancelled: the page stays as it was.
      EditPageFragment editor = openFirstPage(controller, saved.author);
      editor.requireView().findViewById(R.id.crop_rotate).performClick();
      editor.requireView().findViewById(R.id.edit_page_cancel).performClick();
      waitFor(activity, EditDocumentFragment.class);
      assertEquals(before, page(saved.author));

      // Each tap turns it 90 degrees counter-clockwise; applied, the rotation is stored and the
      // page's image is turned.
      editor = openFirstPage(controller, saved.author);
      QuadEditorView cropView = editor.requireView().findViewById(R.id.crop_image_view);
      editor.requireView().findViewById(R.id.crop_rotate).performClick();
      assertEquals(270, cropView.peer().rotation);
      editor.requireView().findViewById(R.id.intro_finish_button).performClick();
      waitFor(activity, EditDocumentFragment.class);
      ScanPageProto after = page(saved.author);
      assertEquals(270, after.rotation);
      Bitmap turned = BitmapFactory.decodeFile(after.fileName);
      assertEquals(image.getWidth(), turned.getHeight());
      assertEquals(image.getHeight(), turned.getWidth());
    }
  }

  @Test
  public void colourShowsThreeVersionsAndStoresTheChosenOne() throws Exception {
    // A page in the shade, with lines of text.
    File photo = new File(otherApp.getRoot(), "shaded.jpg");
    Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.DKGRAY);
    Paint paint = new Paint();
    paint.setColor(Color.rgb(170, 170, 170));
    canvas.drawRect(20, 20, 100, 140, paint);
    paint.setColor(Color.rgb(40, 40, 40));
    for (int y = 40; y < 130; y += 15) {
      canvas.drawRect(30, y, 90, y + 4, paint);
    }
    try (OutputStream out = new FileOutputStream(photo)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
    }
    Screens.skipIntroduction();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, SharedImages.shareIntent(photo)).setup()) {
      FragmentActivity activity = controller.get();
      waitFor(activity, OverviewFragment.class);
      Document saved = SharedImages.save(controller);
      ScanPageProto before = page(saved.author);

      // The colour mode renders the page's Original, Medium and Bright versions.
      EditPageFragment editor = openFirstPage(controller, saved.author);
      editor.requireView().findViewById(R.id.edit_mode_color).performClick();
      View colours = null;
      for (int i = 0; i < 200 && (colours == null
          || colours.findViewById(R.id.color_preview_shimmer).getVisibility() == View.VISIBLE); i++) {
        idle();
        Fragment child = editor.getChildFragmentManager().findFragmentByTag("COLOR_ADJUST_FRAGMENT_TAG");
        colours = child == null ? null : child.getView();
      }
      ViewGroup original = colours.findViewById(R.id.color_preview_original);
      ViewGroup medium = colours.findViewById(R.id.color_preview_medium);
      ViewGroup bright = colours.findViewById(R.id.color_preview_bright);
      assertEquals(activity.getString(R.string.color_original), ((TextView) original.getChildAt(1)).getText().toString());
      int originalPaper = paper(preview(original));
      // Medium and Bright whiten the paper, and the text stays dark in all three.
      assertTrue(originalPaper < paper(preview(medium)));
      assertTrue(paper(preview(medium)) <= paper(preview(bright)));
      for (ViewGroup version : new ViewGroup[] {original, medium, bright}) {
        Bitmap page = preview(version);
        assertTrue(Color.red(page.getPixel(page.getWidth() / 2, page.getHeight() * 18 / 100)) < 100);
      }

      // Original chosen and applied: stored, and the page's image is the original's colours.
      original.performClick();
      assertEquals(preview(original), ((BitmapDrawable) ((ImageView) colours.findViewById(
          R.id.color_enhancing_placeholder_image)).getDrawable()).getBitmap());
      editor.requireView().findViewById(R.id.intro_finish_button).performClick();
      waitFor(activity, EditDocumentFragment.class);
      ScanPageProto after = page(saved.author);
      assertEquals(EnhancementType.ORIGINAL.getNumber(), after.filter);
      int storedPaper = paper(BitmapFactory.decodeFile(after.fileName));
      assertEquals(originalPaper, storedPaper, 12);
      assertTrue(storedPaper < paper(BitmapFactory.decodeFile(before.fileName)));
    }
  }

  @Test
  public void aPageThatCannotBeLoadedShowsTheLoadingDialog() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.savedDocument(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      Document saved = (Document) SharedImages.storedDocuments().get(0);
      openPages(controller, saved.author);
      // The page's pictures are gone from the device, so its editor can't load it.
      String pageId = (String) saved.documentIds.get(0);
      try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(activity.getDataDir().toPath())) {
        files.filter(file -> file.getFileName().toString().startsWith(pageId)).map(java.nio.file.Path::toFile).forEach(File::delete);
      }
      ViewPager2 pager = shownFragment(activity).requireView().findViewById(R.id.doc_preview_image_viewpager);
      ((RecyclerView) pager.getChildAt(0)).getChildAt(0).performClick();
      EditPageFragment editor = (EditPageFragment) waitFor(activity, EditPageFragment.class);
      DialogFragment loading = null;
      for (int i = 0; i < 100 && loading == null; i++) {
        idle();
        loading = (DialogFragment) editor.getChildFragmentManager().findFragmentByTag("LOADING_DIALOG");
      }
      assertTrue(loading.getDialog().isShowing());
    }
  }

  @Test
  public void aPageWhoseOriginalIsDamagedOpensFromItsImage() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.savedDocument(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      Document saved = (Document) SharedImages.storedDocuments().get(0);
      openPages(controller, saved.author);
      // The page's saved original is damaged (a write cut short): the editor takes its stored image.
      String pageId = (String) saved.documentIds.get(0);
      List<File> folders;
      try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(activity.getCacheDir().toPath())) {
        folders = files.map(java.nio.file.Path::toFile).filter(file -> file.getName().equals("tempOriginals"))
            .collect(java.util.stream.Collectors.toList());
      }
      assertEquals(1, folders.size());
      Files.write(new File(folders.get(0), pageId + ".jpeg").toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
      CropEditorController crop = openFirstPage(controller, saved.author).requireView()
          .<QuadEditorView>findViewById(R.id.crop_image_view).peer();
      assertTrue(crop.bitmap.getWidth() > 0);
    }
  }

  @Test
  public void removePageAsksAndTakesThePageOut() throws Exception {
    // A document of two pages, taken with the camera.
    System.setProperty(CameraStandIn.IMAGE_PROPERTY, SharedImages.writePagePhoto(otherApp.getRoot(), "page.jpg").getPath());
    Screens.skipIntroduction();
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      FragmentActivity activity = controller.get();
      for (int i = 0; i < 100 && activity.findViewById(R.id.fab) == null; i++) {
        idle();
      }
      activity.findViewById(R.id.fab).performClick();
      idle();
      findText(activity.findViewById(R.id.recycler_view), activity.getString(R.string.speed_dial_camera)).performClick();
      waitFor(activity, CaptureFragment.class).requireView().findViewById(R.id.capture_fragment_capture_button).performClick();
      findText(waitFor(activity, OverviewFragment.class).requireView(), activity.getString(R.string.add_page)).performClick();
      waitFor(activity, CaptureFragment.class).requireView().findViewById(R.id.capture_fragment_capture_button).performClick();
      waitFor(activity, OverviewFragment.class);
      Document saved = SharedImages.save(controller);
      assertEquals(2, saved.documentIds.size());

      // The page list's menu removes the page shown, once confirmed.
      openPages(controller, saved.author);
      Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
      assertTrue(menu.findItem(R.id.menu_delete_page).isVisible());
      assertTrue(menu.performIdentifierAction(R.id.menu_delete_page, 0));
      idle();
      DialogFragment dialog = (DialogFragment) shownFragment(activity).getChildFragmentManager()
          .findFragmentByTag("DELETE_PAGE_DIALOG");
      dialog.getDialog().findViewById(R.id.delete_page_confirm).performClick();
      ViewPager2 pages = shownFragment(activity).requireView().findViewById(R.id.doc_preview_image_viewpager);
      for (int i = 0; i < 100 && pages.getAdapter().getItemCount() != 1; i++) {
        idle();
      }
      assertEquals(1, pages.getAdapter().getItemCount());
      assertEquals(saved.documentIds.subList(1, 2), SharedImages.storedDocument(saved.author).documentIds);
      // A document of one page keeps it: the menu has no removal.
      assertFalse(menu.findItem(R.id.menu_delete_page).isVisible());
    }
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
      View list = openPages(controller, saved.author).requireView();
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

      // Back on home (the detail screen, the stack, then home), the PDF is made again with both pages.
      shownFragment(activity).requireView().findViewById(R.id.edit_document_done).performClick();
      waitFor(activity, DetailFragment.class);
      activity.getOnBackPressedDispatcher().onBackPressed();
      waitFor(activity, StackFragment.class);
      activity.getOnBackPressedDispatcher().onBackPressed();
      for (int i = 0; i < 100 && SharedImages.storedDocument(saved.author).subject.isEmpty(); i++) {
        idle();
      }
      String pdf = new String(Files.readAllBytes(Paths.get(SharedImages.storedDocument(saved.author).subject)),
          StandardCharsets.ISO_8859_1);
      assertTrue(pdf.contains("/Type/Pages/Count 2/"));
    }
  }

  /**
   * From the home screen after a save: files the document in a stack, opens it from there and taps
   * its detail screen's edit action, which shows the document's page list.
   */
  private static EditDocumentFragment openPages(ActivityController<MainActivity> controller, String documentId) throws Exception {
    FragmentActivity activity = controller.get();
    SharedImages.fileInBills(activity);
    SharedImages.openStack(activity, "Bills");
    SharedImages.openFirstDocument(controller).get();
    assertEquals(documentId, ((DetailFragment) shownFragment(activity)).getValue().documentId);
    shownFragment(activity).requireView().findViewById(R.id.detail_edit_document).performClick();
    EditDocumentFragment pages = (EditDocumentFragment) waitFor(activity, EditDocumentFragment.class);
    ViewPager2 pager = pages.requireView().findViewById(R.id.doc_preview_image_viewpager);
    for (int i = 0; i < 100 && ((RecyclerView) pager.getChildAt(0)).getChildCount() == 0; i++) {
      idle();
    }
    // The page shows: its view is as wide as the pager leaves it, past its insets.
    assertTrue(((RecyclerView) pager.getChildAt(0)).getChildAt(0).getWidth() > 0);
    return pages;
  }

  /** Taps the first page of the document's page list (opened first if not shown): its editor, cropping. */
  private static EditPageFragment openFirstPage(ActivityController<MainActivity> controller, String documentId) throws Exception {
    FragmentActivity activity = controller.get();
    if (!(shownFragment(activity) instanceof EditDocumentFragment)) {
      openPages(controller, documentId);
    }
    ViewPager2 pager = shownFragment(activity).requireView().findViewById(R.id.doc_preview_image_viewpager);
    ((RecyclerView) pager.getChildAt(0)).getChildAt(0).performClick();
    EditPageFragment editor = (EditPageFragment) waitFor(activity, EditPageFragment.class);
    for (int i = 0; i < 100; i++) {
      QuadEditorView cropView = editor.requireView().findViewById(R.id.crop_image_view);
      if (cropView != null && cropView.peer().quad != null) {
        return editor;
      }
      idle();
    }
    throw new AssertionError("The page editor shows no page to crop");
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

  /** The stored first page of the document. */
  private static ScanPageProto page(String documentId) throws Exception {
    Document document = SharedImages.storedDocument(documentId);
    return (ScanPageProto) document.metadata.get(document.documentIds.get(0));
  }

  /** Drags the crop view's corner at corner (image coordinates) by dx, dy image pixels. */
  private static void drag(QuadEditorView cropView, PointF corner, float dx, float dy) {
    float[] from = {corner.x, corner.y};
    float[] to = {corner.x + dx, corner.y + dy};
    cropView.peer().imageToScreen.mapPoints(from);
    cropView.peer().imageToScreen.mapPoints(to);
    long time = SystemClock.uptimeMillis();
    cropView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
    cropView.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, to[0], to[1], 0));
    cropView.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, to[0], to[1], 0));
  }

  private static void assertCorner(PointF expected, PointF actual) {
    assertEquals(expected.x, actual.x, 1.5);
    assertEquals(expected.y, actual.y, 1.5);
  }

  private static Bitmap preview(ViewGroup version) {
    return ((BitmapDrawable) ((ImageView) version.getChildAt(0)).getDrawable()).getBitmap();
  }

  /** The brightness of the paper: the red channel beside the text, near the top left of the page. */
  private static int paper(Bitmap page) {
    return Color.red(page.getPixel(page.getWidth() / 10, page.getHeight() / 20));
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
