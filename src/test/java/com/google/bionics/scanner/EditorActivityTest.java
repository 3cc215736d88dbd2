/*
 * Drives the scanner's editor activity under Robolectric with native graphics, checking how pages
 * show, crop, rotate, take an enhancement, rename, delete, retake, add a page, become a PDF and
 * react to Back. Each test calls startEditor, which writes JPEG photos into a temporary folder,
 * stores a two-page ScanSession under id 7 in the static ScanSession.SESSIONS map and launches the
 * editor with that id. The @After method empties that map, so sessions do not carry over between
 * tests. Where the editor works in the background, tests poll with idle in loops capped at 100
 * rounds.
 */
package com.google.bionics.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.google.area120.paperwork.android.R;
import com.google.bionics.scanner.rectifier.ImageEnhancement;
import com.google.bionics.scanner.ui.DocumentPageView;
import com.google.bionics.scanner.ui.QuadEditorView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.EditorActivity;
import unnamed.EnhancementFragment;
import unnamed.FocusableVertex;
import unnamed.RectifierStandIn;
import unnamed.RenameFileFragment;
import unnamed.ScanDocument;
import unnamed.ScanSession;
import unnamed.ScannedPage;

/**
 * The older scanner's editor (EditorActivity), started as its capture step (not in this app)
 * starts it: with the ACTIVITY_ID of a scan session holding two photographed pages. Pictures are
 * drawn and decoded for real (native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class EditorActivityTest {
  /**
   * writePhoto puts every page image here, and the rule deletes them after each test.
   */
  @Rule public final TemporaryFolder photos = new TemporaryFolder();

  /** The editor reads its display's rotation, which Robolectric gives activity contexts only so. */
  @Before
  public void giveActivitiesTheirDisplay() {
    // This runs before any test body, so the property is already set when startEditor builds the
    // activity.
    System.setProperty("robolectric.createActivityContexts", "true");
  }

  @After
  public void forgetSessions() {
    // System properties are JVM-wide, so leaving this set would carry it into later test classes
    // run in the same JVM.
    System.clearProperty("robolectric.createActivityContexts");
    // Drops the session stored under key 7, so the next test's put starts from an empty map.
    ScanSession.SESSIONS.clear();
  }

  @Test
  public void pagesShowAndADraggedCornerRectifiesThePageWithIt() throws Exception {
    try (ActivityController<EditorActivity> controller = startEditor()) {
      EditorActivity editor = controller.get();
      ViewPager pager = editor.findViewById(R.id.editor_pager);
      // One pager entry per page that startEditor adds.
      assertEquals(2, pager.getAdapter().getCount());
      Bitmap shown = drawShownPage(editor);
      assertEquals(Color.WHITE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 3));
      // The description counts pages from 1 and gives the total.
      assertEquals("Page 1 of 2", pageView(editor).getContentDescription());

      // The crop item shows the page's photo in the quad editor, with a handle on each corner
      // and each edge (the photo is turned as the camera took it, so its bottom left corner shows
      // top left).
      menuItem(editor, R.id.editor_crop);
      idle();
      ViewSwitcher switcher = editor.findViewById(R.id.editor_view_switcher);
      QuadEditorView quadEditor = editor.findViewById(R.id.editor_quad_view);
      assertSame(quadEditor, switcher.getCurrentView());
      assertEquals(8, quadEditor.getAllVertices().size());
      ScannedPage page = editor.session.document.getPage(0);
      // Read before the drag, to compare with after the crop is applied.
      PointF corner = page.quadrilateral.getVertices()[3];

      // That handle dragged out onto the table, and the crop applied: the page is rectified with
      // the new corner, and shows some of the table there.
      Rect handle = ((FocusableVertex) quadEditor.getAllVertices().get(0)).boundsInParent;
      // Moves the first handle 10 pixels left and 10 up in the quad editor's coordinates, out past
      // the paper onto the table.
      drag(quadEditor, handle.exactCenterX(), handle.exactCenterY(), -10, -10);
      editor.findViewById(R.id.editor_action_button).performClick();
      // The crop is applied in the background, and the switcher shows the pager again only once
      // that finishes; 100 rounds of idle sleep at least 5 seconds.
      for (int i = 0; i < 100 && switcher.getCurrentView() != pager; i++) {
        idle();
      }
      assertSame(pager, switcher.getCurrentView());
      PointF moved = page.quadrilateral.getVertices()[3];
      // A drag up and left on screen appears in the photo as a smaller x and a larger y, because
      // the photo is shown turned.
      assertTrue(moved.x < corner.x && moved.y > corner.y);
      Bitmap rectified = BitmapFactory.decodeFile(page.lowResFile.getPath());
      // One pixel in from the left and two up from the bottom, the new image now shows table;
      // Color.DKGRAY has red 68, under the 128 limit, while the white paper would read 255.
      assertTrue(Color.red(rectified.getPixel(1, rectified.getHeight() - 2)) < 128);
      // The top middle of the page stays white paper.
      assertEquals(Color.WHITE, rectified.getPixel(rectified.getWidth() / 2, 5));
    }
  }

  @Test
  public void rotateTurnsThePageAndAChosenEnhancementIsAppliedAndRemembered() throws Exception {
    try (ActivityController<EditorActivity> controller = startEditor()) {
      EditorActivity editor = controller.get();
      ScannedPage page = editor.session.document.getPage(0);
      // photoArea bounds the dark pixels, so a rectangle wider than tall means the photo is drawn
      // on its side.
      Rect before = photoArea(drawShownPage(editor));
      assertTrue(before.width() > before.height());

      // Rotate turns the shown page a quarter turn further: it now stands upright.
      menuItem(editor, R.id.editor_rotate);
      idle();
      // A single Rotate leaves the stored rotation at 180.
      assertEquals(180, page.rotation);
      Rect turned = photoArea(drawShownPage(editor));
      assertTrue(turned.width() < turned.height());

      // B&W enhances the page again: its red lines become black; the choice is checked in the
      // menu and is the default of the next scan.
      int line = BitmapFactory.decodeFile(page.lowResFile.getPath()).getPixel(240, 210);
      // writePhoto paints its stripes rgb(200, 40, 40); a margin of 50 between red and green
      // leaves room for JPEG error.
      assertTrue(Color.red(line) > Color.green(line) + 50);
      menuItem(editor, R.id.enhance_bw);
      // The progress bar shows while the enhancement runs; the loop waits for it to hide.
      for (int i = 0; i < 100 && editor.progressBar.getVisibility() == View.VISIBLE; i++) {
        idle();
      }
      assertEquals(ImageEnhancement.Method.OPTIMIZE_FOR_BW, page.enhancement);
      assertTrue(toolbarMenu(editor).findItem(R.id.enhance_bw).isChecked());
      int blackLine = BitmapFactory.decodeFile(page.lowResFile.getPath()).getPixel(40, 32);
      // Both red and green below 60 means the sampled stripe is now near black, not red.
      assertTrue(Color.red(blackLine) < 60 && Color.green(blackLine) < 60);
      // The default is read through the application context, not the editor, so it carries over to
      // the next session.
      assertEquals(ImageEnhancement.Method.OPTIMIZE_FOR_BW,
          ScanSession.getDefaultEnhancement(RuntimeEnvironment.getApplication()));
    }
  }

  @Test
  public void inTheNewLayoutThePageMenuChoosesTheEnhancement() throws Exception {
    // true sets the UI_REFRESH extra.
    try (ActivityController<EditorActivity> controller = startEditor(true)) {
      EditorActivity editor = controller.get();
      ScannedPage page = editor.session.document.getPage(0);
      // The page toolbar is found through the page view's parent, next to the page view.
      View pageToolbar = ((View) pageView(editor).getParent()).findViewById(R.id.pager_toolbar);
      pageToolbar.findViewById(R.id.show_enhancement_menu_button).performClick();
      idle();
      EnhancementFragment shown = shownPage(editor);
      // The popup opened by the button keeps its menu in popupMenu.queue.
      Menu menu = (Menu) shown.popupMenu.queue;
      // Colour starts checked because startEditor gives every page OPTIMIZE_FOR_COLOR.
      assertTrue(menu.findItem(R.id.enhance_color).isChecked());
      menu.performIdentifierAction(R.id.enhance_drawing, 0);
      for (int i = 0; i < 100 && editor.progressBar.getVisibility() == View.VISIBLE; i++) {
        idle();
      }
      assertEquals(ImageEnhancement.Method.OPTIMIZE_FOR_COLOR_DRAWING, page.enhancement);
      assertTrue(menu.findItem(R.id.enhance_drawing).isChecked());
    }
  }

  @Test
  public void renameDeleteRetakeAndAddPage() throws Exception {
    try (ActivityController<EditorActivity> controller = startEditor()) {
      EditorActivity editor = controller.get();
      TextView title = editor.findViewById(R.id.editor_title);
      // The title comes from the SAVED_INSTANCE_DOC_TITLE extra that startEditor sets.
      assertEquals("Receipts", title.getText().toString());

      // A tap on the title asks for a new name, which becomes the title.
      title.performClick();
      idle();
      // The rename dialog is added under the tag "Dialog".
      RenameFileFragment rename =
          (RenameFileFragment) editor.getSupportFragmentManager().findFragmentByTag("Dialog");
      rename.nameField.setText("Bills");
      rename.getDialog().findViewById(R.id.rename_confirm).performClick();
      idle();
      assertEquals("Bills", title.getText().toString());

      // Delete page asks first; confirmed, the shown page is gone.
      ScannedPage first = editor.session.document.getPage(0);
      menuItem(editor, R.id.editor_delete_page);
      idle();
      // The confirmation is the most recent dialog shown.
      AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      idle();
      ViewPager pager = editor.findViewById(R.id.editor_pager);
      assertEquals(1, pager.getAdapter().getCount());
      // After the delete, index 0 holds the former second page.
      assertNotEquals(first, editor.session.document.getPage(0));
      drawShownPage(editor);
      assertEquals("Page 1 of 1", pageView(editor).getContentDescription());

      // Retake ends the editor with the shown page to take again (result 21).
      editor.findViewById(R.id.editor_crop_button).performClick();
      assertTrue(editor.isFinishing());
      // 21 is the result the editor gives for a retake.
      assertEquals(21, shadowOf(editor).getResultCode());
      // The extra carries the index of the page to retake; -1 would mean it is missing.
      assertEquals(0, shadowOf(editor).getResultIntent()
          .getIntExtra("com.google.bionics.scanner.extra.DOCUMENT_PAGE_INDEX", -1));
    }
    // Add page ends it to capture one more (result 11), with the title.
    try (ActivityController<EditorActivity> controller = startEditor()) {
      EditorActivity editor = controller.get();
      editor.findViewById(R.id.editor_preview_button).performClick();
      assertTrue(editor.isFinishing());
      // 11 is the result the editor gives for adding a page; the title goes back so the next
      // capture keeps it.
      assertEquals(11, shadowOf(editor).getResultCode());
      assertEquals("Receipts", shadowOf(editor).getResultIntent().getStringExtra("SAVED_INSTANCE_DOC_TITLE"));
    }
  }

  @Test
  public void doneMakesThePdfOfThePages() throws Exception {
    try (ActivityController<EditorActivity> controller = startEditor()) {
      EditorActivity editor = controller.get();
      // Outside crop mode, the action button finishes the scan.
      editor.findViewById(R.id.editor_action_button).performClick();
      // The PDF is written in the background; the editor finishes only after that.
      for (int i = 0; i < 100 && !editor.isFinishing(); i++) {
        idle();
      }
      assertTrue(editor.isFinishing());
      assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
      Intent result = shadowOf(editor).getResultIntent();
      File pdf = new File(result.getStringExtra("com.google.bionics.scanner.extra.FILE_PATH"));
      assertEquals("Receipts", result.getStringExtra("com.google.bionics.scanner.extra.DOC_TITLE"));
      assertEquals("pdf", result.getStringExtra("com.google.bionics.scanner.extra.FILE_TYPE"));
      assertEquals(2, result.getIntExtra("com.google.bionics.scanner.extra.NUM_PAGES", 0));
      // The reported size must equal the file's actual length on disk.
      assertEquals(pdf.length(), result.getLongExtra("com.google.bionics.scanner.extra.FILE_SIZE", 0));
      String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
      assertTrue(text.startsWith("%PDF-"));
      // The PDF's page tree must count two pages, one per scanned page.
      assertTrue(text.contains("/Type/Pages/Count 2/"));
    }
  }

  @Test
  public void backLeavesTheCropUnchangedThenAsksBeforeDiscardingTheScan() throws Exception {
    try (ActivityController<EditorActivity> controller = startEditor()) {
      EditorActivity editor = controller.get();
      ScannedPage page = editor.session.document.getPage(0);
      // PointF objects are mutable, so the text snapshot keeps the values as they are now even if
      // the same objects change later.
      String corners = Arrays.toString(page.quadrilateral.getVertices());
      // The same File object afterwards means no new image was assigned to the page.
      File shown = page.lowResFile;
      menuItem(editor, R.id.editor_crop);
      idle();
      QuadEditorView quadEditor = editor.findViewById(R.id.editor_quad_view);
      Rect handle = ((FocusableVertex) quadEditor.getAllVertices().get(0)).boundsInParent;
      drag(quadEditor, handle.exactCenterX(), handle.exactCenterY(), -10, -10);

      // Back leaves the crop: the pages show again, the page keeps its corners and its image.
      back(editor);
      ViewSwitcher switcher = editor.findViewById(R.id.editor_view_switcher);
      assertSame(editor.findViewById(R.id.editor_pager), switcher.getCurrentView());
      assertEquals(corners, Arrays.toString(page.quadrilateral.getVertices()));
      assertSame(shown, page.lowResFile);

      // Back again asks whether to discard the scan; Discard ends the editor without one.
      back(editor);
      // The discard question is the most recent dialog shown.
      AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
      assertTrue(dialog.isShowing());
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      idle();
      assertTrue(editor.isFinishing());
      // Discarding returns no scan.
      assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }
  }

  @Test
  public void cancelledDeleteKeepsThePageAndDeletingTheLastPageEndsTheScan() throws Exception {
    try (ActivityController<EditorActivity> controller = startEditor()) {
      EditorActivity editor = controller.get();
      menuItem(editor, R.id.editor_delete_page);
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
      idle();
      assertEquals(2, editor.session.document.pageCount());
      // Both pages are deleted; after the last one the editor ends the scan as cancelled.
      for (int i = 0; i < 2; i++) {
        menuItem(editor, R.id.editor_delete_page);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
      }
      assertTrue(editor.isFinishing());
      assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }
  }

  /**
   * Starts the editor on a new scan session with two pages, photos of white pages on a table, each
   * as the capture step leaves it: its photo, the page's quad in the photo at a quarter size (as
   * the editor shows it), and its small and full-size images.
   */
  private ActivityController<EditorActivity> startEditor() throws Exception {
    return startEditor(false);
  }

  /** The same, in the editor's new layout (UI_REFRESH) when newLayout is set. */
  private ActivityController<EditorActivity> startEditor(boolean newLayout) throws Exception {
    // Both pages get the same photo content, saved under three names each, with timestamps 1 and
    // 2.
    ScanDocument document = new ScanDocument();
    for (int i = 0; i < 2; i++) {
      ScannedPage page = new ScannedPage();
      page.timestamp = i + 1;
      page.inputFile = writePhoto("photo" + i + ".jpg");
      page.lowResFile = writePhoto("small" + i + ".jpg");
      page.rectifiedFile = writePhoto("rectified" + i + ".jpg");
      // The quad is found in the full-size photo.
      page.quadrilateral = RectifierStandIn.extractQuadsInFile(page.inputFile.getPath(), 4);
      page.enhancement = ImageEnhancement.Method.OPTIMIZE_FOR_COLOR;
      // 0.75 is 480 / 640, the width over the height of the photos writePhoto makes.
      page.aspectRatio = 0.75f;
      document.pages.add(page);
    }
    ScanSession session = new ScanSession(RuntimeEnvironment.getApplication(),
        ImageEnhancement.Method.OPTIMIZE_FOR_COLOR, 7, document);
    ScanSession.SESSIONS.put(7L, session);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
        .putExtra("ACTIVITY_ID", 7L)
        .putExtra("SAVED_INSTANCE_DOC_TITLE", "Receipts")
        .putExtra("com.google.bionics.scanner.extra.UI_REFRESH", newLayout);
    ActivityController<EditorActivity> controller =
        Robolectric.buildActivity(EditorActivity.class, intent).setup();
    // Lets the editor finish its first layout and fragments before the test reads views.
    idle();
    return controller;
  }

  /** Taps an item of the editor's options menu (its toolbar's). */
  private static void menuItem(EditorActivity editor, int id) {
    // Runs the item's action as a tap would, with no flags.
    toolbarMenu(editor).performIdentifierAction(id, 0);
  }

  private static Menu toolbarMenu(EditorActivity editor) {
    return ((Toolbar) editor.findViewById(R.id.editor_toolbar)).getMenu();
  }

  /** The bounds of the drawn photo (of its table's dark pixels). */
  private static Rect photoArea(Bitmap bitmap) {
    // Starts inverted (left at the width, right at 0) so the first matching pixel sets the bounds;
    // if no pixel matches, the rectangle stays inverted.
    Rect area = new Rect(bitmap.getWidth(), bitmap.getHeight(), 0, 0);
    for (int y = 0; y < bitmap.getHeight(); y++) {
      for (int x = 0; x < bitmap.getWidth(); x++) {
        int pixel = bitmap.getPixel(x, y);
        // Opaque pixels with green under 100: the dark gray table (green 68) and also the red
        // stripes (green 40); white paper and the bitmap's transparent background are left out.
        if (Color.alpha(pixel) == 255 && Color.green(pixel) < 100) {
          area.union(x, y);
        }
      }
    }
    return area;
  }

  /** The page view the editor's pager shows. */
  private static DocumentPageView pageView(EditorActivity editor) {
    return shownPage(editor).requireView().findViewById(R.id.sample_image);
  }

  private static EnhancementFragment shownPage(EditorActivity editor) {
    ViewPager pager = editor.findViewById(R.id.editor_pager);
    for (Fragment fragment : editor.getSupportFragmentManager().getFragments()) {
      // The pager keeps neighbouring pages' fragments alive too, so the fragment is chosen by its
      // pageIndex matching the current item.
      if (fragment instanceof EnhancementFragment && ((EnhancementFragment) fragment).pageIndex == pager.getCurrentItem()) {
        return (EnhancementFragment) fragment;
      }
    }
    // Fails the test if no fragment matches the pager's current item.
    throw new AssertionError("No page shown");
  }

  /** What the shown page view draws. */
  private static Bitmap drawShownPage(EditorActivity editor) {
    DocumentPageView view = pageView(editor);
    // Sized to the laid-out view; a view with zero width or height would make createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  private File writePhoto(String name) throws Exception {
    File file = new File(photos.getRoot(), name);
    // 480 by 640 dark gray table, a white page inset 80 pixels, and five red stripes 20 pixels
    // tall at y 200, 260, 320, 380 and 440, from x 120 to 360.
    Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.DKGRAY);
    Paint paint = new Paint();
    paint.setColor(Color.WHITE);
    canvas.drawRect(80, 80, 400, 560, paint);
    paint.setColor(Color.rgb(200, 40, 40));
    for (int y = 200; y < 500; y += 60) {
      canvas.drawRect(120, y, 360, y + 20, paint);
    }
    try (OutputStream out = new FileOutputStream(file)) {
      // JPEG at quality 90 shifts colours a little, which is why the tests compare colours with
      // margins.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    return file;
  }

  private static void back(EditorActivity editor) throws InterruptedException {
    // A key down then up, as a real Back press sends; idle then lets the editor handle it.
    editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    idle();
  }

  private static void drag(View view, float x, float y, float dx, float dy) {
    long now = SystemClock.uptimeMillis();
    // All three events share one down time and are 10 milliseconds apart: a press, one move by dx
    // and dy, and a release at the moved point.
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
  }

  private static void idle() throws InterruptedException {
    // The sleep gives background threads time to post their results before the main looper's
    // queued tasks are run.
    Thread.sleep(50);
    ShadowLooper.idleMainLooper();
  }
}
