package com.google.area120.paperwork.android.capture;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.shownFragment;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.home.HomeScreenFragment;
import com.google.area120.paperwork.android.main.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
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
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import unnamed.ActionType;
import unnamed.CameraController;
import unnamed.CameraStandIn;
import unnamed.ComponentGenerated;
import unnamed.ComponentRoot;
import unnamed.DefaultCaptureDataSource;
import unnamed.DeviceStream;
import unnamed.DraftPage;
import unnamed.EntryPoint;
import unnamed.InputKind;
import unnamed.ParcelEnumFirst;
import unnamed.ViewfinderOutput;

/**
 * The camera screen, opened from the home screen's speed dial: the shutter takes a photo of the
 * page in front of the camera (the camera stand-in's picture file) into the new document.
 */
@RunWith(RobolectricTestRunner.class)
public final class CaptureTest {
  /**
   * Gives each test a fresh directory for the picture file, deleted when the test ends.
   */
  @Rule public final TemporaryFolder folder = new TemporaryFolder();

  @Before
  public void startOnTheHomeScreen() throws Exception {
    skipIntroduction();
  }

  @After
  public void forgetPicture() {
    // Clearing the property after every test keeps one test's picture path from reaching the next
    // test's camera.
    System.clearProperty(CameraStandIn.IMAGE_PROPERTY);
  }

  @Test
  public void shutterTakesPagesIntoTheOverview() throws Exception {
    File picture = folder.newFile("page.jpg");
    writePagePhoto(picture);
    // The picture path is set before the activity is built and the camera is opened.
    System.setProperty(CameraStandIn.IMAGE_PROPERTY, picture.getPath());
    Application app = RuntimeEnvironment.getApplication();
    grantPermissions();
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      FragmentActivity activity = controller.get();
      CaptureFragment camera = openCamera(activity);
      // The viewfinder shows the camera's preview.
      ViewfinderOutput output = camera.getValue().controller;
      assertTrue(output.frameServer.isRunning());
      // Looks up the viewfinder's stream configuration among the controller's streams and checks
      // that its stream is flowing.
      assertTrue(((DeviceStream) output.frameServer.streams().find(output.streamConfig)).streaming);

      camera.requireView().findViewById(R.id.capture_fragment_capture_button).performClick();
      waitFor(activity, OverviewFragment.class);
      // The same page source object is read again after the second shot, so its document shows
      // both pages.
      DefaultCaptureDataSource pages = (DefaultCaptureDataSource)
          ((ComponentRoot) ((ComponentGenerated) app).generatedComponent()).activityBindings.capturePagesProvider.get();
      assertEquals(1, pages.document.pages.size());
      DraftPage page = pages.document.pages.get(0);
      assertEquals(ParcelEnumFirst.PAGE_SOURCE_IN_APP_CAMERA, page.source);
      // The page is the white sheet in the picture, found, cropped and enhanced.
      assertEquals(120, page.crop.topLeft.x, 2);
      assertEquals(30, page.crop.topLeft.y, 2);
      assertEquals(280, page.crop.bottomRight.x, 2);
      assertEquals(270, page.crop.bottomRight.y, 2);
      // 160 is the sheet's width, 280 - 120.
      assertEquals(160, page.previewImage.getWidth(), 2);
      assertNotNull(page.colorEnhancement);

      // "Add page" opens the camera again; its shot is the document's second page.
      View addPage = findText(shownFragment(activity).requireView(), app.getString(R.string.add_page));
      assertNotNull(addPage);
      addPage.performClick();
      camera = (CaptureFragment) waitFor(activity, CaptureFragment.class);
      camera.requireView().findViewById(R.id.capture_fragment_capture_button).performClick();
      waitFor(activity, OverviewFragment.class);
      // The pages object fetched at 385 now holds the second shot as well.
      assertEquals(2, pages.document.pages.size());
    }
  }

  @Test
  public void deniedCameraPermissionClosesTheCamera() throws Exception {
    // Only the camera is asked for (the photos permission, which the home screen asks for first, is granted).
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      FragmentActivity activity = controller.get();
      CaptureFragment camera = openCamera(activity);
      // Only storage was granted, so the camera has no controller while the CAMERA request is
      // pending.
      assertNull(camera.getValue().controller);
      ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
      assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
      // The denial is fed in directly, with the request code the activity used, as if the user had
      // tapped deny.
      activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
          new int[] {PackageManager.PERMISSION_DENIED});
      waitFor(activity, HomeScreenFragment.class);
    }
  }

  @Test
  public void flashButtonTurnsTheTorchOnAndKeepsItOverARotation() throws Exception {
    grantPermissions();
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      CaptureFragment camera = openCamera(controller.get());
      ImageView flash = camera.requireView().findViewById(R.id.flash_button);
      assertFlash(camera, false);
      flash.performClick();
      assertFlash(camera, true);

      // recreate destroys and rebuilds the activity, so the fragment is a new instance and must be
      // found again; the torch staying on shows the flash state survived.
      controller.recreate();
      camera = (CaptureFragment) waitFor(controller.get(), CaptureFragment.class);
      assertFlash(camera, true);
      camera.requireView().findViewById(R.id.flash_button).performClick();
      assertFlash(camera, false);
    }
  }

  @Test
  public void tapMetersAndPinchZoomsTheCamera() throws Exception {
    grantPermissions();
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      CaptureFragment camera = openCamera(controller.get());
      CameraController device = camera.getValue().controller.frameServer;
      View viewfinder = camera.requireView().findViewById(R.id.viewfinder);
      // The tap point comes from the view's size, so the view must already be laid out.
      assertTrue(viewfinder.getWidth() > 0);

      // A tap at a quarter of the width and half the height meters there (the sensor is not
      // turned, so the point is at the same place in the camera's 1600x1200 crop region).
      float x = viewfinder.getWidth() / 4f;
      float y = viewfinder.getHeight() / 2f;
      viewfinder.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
      // A down followed by an up 10 ms later at the same point makes a tap.
      viewfinder.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
      for (CaptureRequest.Key<MeteringRectangle[]> key : Arrays.asList(CaptureRequest.CONTROL_AE_REGIONS,
          CaptureRequest.CONTROL_AF_REGIONS, CaptureRequest.CONTROL_AWB_REGIONS)) {
        Rect region = ((MeteringRectangle[]) device.requestValue(key))[0].getRect();
        // 1600 / 4 = 400 and 1200 / 2 = 600: the quarter-width, half-height tap maps to this
        // centre in the crop region.
        assertEquals(400, region.centerX(), 2);
        assertEquals(600, region.centerY(), 2);
      }

      // Spreading two fingers from 200 to 300 pixels apart zooms in: the crop region shrinks.
      assertNull(device.requestValue(CaptureRequest.SCALER_CROP_REGION));
      pinch(viewfinder, 200, 300);
      Rect crop = (Rect) device.requestValue(CaptureRequest.SCALER_CROP_REGION);
      assertTrue(String.valueOf(crop), crop.width() < 1500);
      // The pinch is centred on the view, so the shrunken crop region stays centred on 800,600,
      // the middle of 1600x1200.
      assertEquals(800, crop.centerX(), 2);
      assertEquals(600, crop.centerY(), 2);
    }
  }

  @Test
  public void exitLeavesAndGalleryButtonSwitchesToTheGallery() throws Exception {
    grantPermissions();
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
      FragmentActivity activity = controller.get();
      CaptureFragment camera = openCamera(activity);
      camera.requireView().findViewById(R.id.exit_button).performClick();
      waitFor(activity, HomeScreenFragment.class);

      camera = openCamera(activity);
      camera.requireView().findViewById(R.id.gallery_entry).performClick();
      GalleryFragment gallery = (GalleryFragment) waitFor(activity, GalleryFragment.class);
      // The same request, for a photo: a new document, from the home screen's camera item.
      assertEquals(ActionType.NEW_DOCUMENT, gallery.peer().kind);
      assertEquals(InputKind.INPUT_SELECT_IMAGE, gallery.peer().inputType);
      assertEquals(EntryPoint.ENTRY_POINT_HOME_SCREEN_SPEED_DIAL_CAMERA, gallery.peer().entryPoint);
    }
  }

  /** The flash button's icon and description, and the torch of the camera, on or off. */
  private static void assertFlash(CaptureFragment camera, boolean on) {
    ImageView flash = camera.requireView().findViewById(R.id.flash_button);
    // getCreatedFromResId reports the resource the drawable was loaded from, which shows which
    // icon is displayed.
    assertEquals(on ? R.drawable.ic_flash_on : R.drawable.ic_flash_off,
        Shadows.shadowOf(flash.getDrawable()).getCreatedFromResId());
    // The description names what a tap will do, so it reads "turn off" while the flash is on.
    assertEquals(camera.getString(on ? R.string.flash_turn_off : R.string.flash_turn_on), flash.getContentDescription());
    assertEquals(on ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF,
        camera.getValue().controller.frameServer.requestValue(CaptureRequest.FLASH_MODE));
  }

  /** Two fingers on a horizontal line through the view's centre, moving from one distance apart to another. */
  private static void pinch(View view, float fromSpan, float toSpan) {
    float centerX = view.getWidth() / 2f;
    float centerY = view.getHeight() / 2f;
    // The first finger goes down alone (count 1), at centreX - span/2.
    view.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 0, centerX, centerY, fromSpan, 1));
    // The pointer index 1, shifted into the action bits, marks the second finger as the one going
    // down.
    view.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, centerX, centerY, fromSpan, 2));
    // Five moves bring the span to toSpan in equal steps; for 200 to 300 that is 220, 240, 260,
    // 280 and 300, at times 20 to 60 ms.
    for (int step = 1; step <= 5; step++) {
      view.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 10 + 10 * step, centerX, centerY,
          fromSpan + (toSpan - fromSpan) * step / 5, 2));
    }
    // The second finger lifts before the first, each with the ids and positions used before.
    view.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 70, centerX, centerY, toSpan, 2));
    view.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, 80, centerX, centerY, toSpan, 1));
  }

  /**
   * Pointer 0 sits span/2 left of the centre and pointer 1 span/2 right of it, both at centreY;
   * with a count of 1 only the left finger is built. With a span of 200, the fingers are at
   * centreX - 100 and centreX + 100.
   */
  private static MotionEvent fingers(int action, long time, float centerX, float centerY, float span, int count) {
    MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
    for (int i = 0; i < count; i++) {
      properties[i] = new MotionEvent.PointerProperties();
      properties[i].id = i;
      properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
      coords[i] = new MotionEvent.PointerCoords();
      coords[i].x = centerX + (i == 0 ? -span / 2 : span / 2);
      coords[i].y = centerY;
      coords[i].pressure = 1;
      coords[i].size = 1;
    }
    // Builds the event with a down time of 0, the given event time and action, and precision 1;
    // meta state, buttons, device, edges, source and flags are all 0.
    return MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
  }

  private static void grantPermissions() {
    // With both granted before launch, the camera opens without a permission request, unlike
    // deniedCameraPermissionClosesTheCamera.
    Shadows.shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  /** Opens the camera from the home screen's speed dial. */
  static CaptureFragment openCamera(FragmentActivity activity) throws Exception {
    View fab = null;
    // The fab can appear only after some idle rounds, so the loop idles up to 100 times and stops
    // as soon as the fab is found.
    for (int i = 0; i < 100 && fab == null; i++) {
      idle();
      fab = activity.findViewById(R.id.fab);
    }
    assertTrue(fab.performClick());
    idle();
    // The speed dial's items are searched for inside the recycler view only.
    View card = activity.findViewById(R.id.recycler_view);
    assertTrue(findText(card, activity.getString(R.string.speed_dial_camera)).performClick());
    return (CaptureFragment) waitFor(activity, CaptureFragment.class);
  }

  static Fragment waitFor(FragmentActivity activity, Class<? extends Fragment> screen) throws Exception {
    // Idles up to 200 rounds until the shown fragment is an instance of screen; the assertion
    // below fails with the shown fragment's description if it never is.
    for (int i = 0; i < 200 && !screen.isInstance(shownFragment(activity)); i++) {
      idle();
    }
    // Five more rounds run anything the screen change queued, even when the screen was already
    // shown before the first loop.
    for (int i = 0; i < 5; i++) {
      idle();
    }
    assertTrue(String.valueOf(shownFragment(activity)), screen.isInstance(shownFragment(activity)));
    return shownFragment(activity);
  }

  /** The clickable view (or its clickable parent) showing text, or null. */
  static View findText(View view, String text) {
    // contentEquals compares the text's characters, so styled text matches too; a match then
    // climbs to its nearest clickable ancestor.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      View row = view;
      while (row != null && !row.isClickable()) {
        row = (View) row.getParent();
      }
      return row;
    }
    // Searches depth first, children in order; the first match wins.
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** A photo of a white page on a dark table. */
  private static void writePagePhoto(File file) throws Exception {
    // A 400x300 dark photo with a white sheet 160 pixels wide and 240 high, from which the crop
    // and preview assertions are taken.
    Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.DKGRAY);
    Paint paint = new Paint();
    paint.setColor(Color.WHITE);
    canvas.drawRect(120, 30, 280, 270, paint);
    try (OutputStream out = new FileOutputStream(file)) {
      // Written as a JPEG at quality 90, so the sheet's edges blur slightly; this is why the
      // tolerances are needed.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
  }
}
