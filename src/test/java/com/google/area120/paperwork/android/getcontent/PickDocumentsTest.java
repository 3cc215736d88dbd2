package com.google.area120.paperwork.android.getcontent;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.SharedImages;
import java.io.InputStream;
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
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  @Rule public final TemporaryFolder server = new TemporaryFolder();

  @Before
  public void useServer() {
    System.setProperty(PaperworkServer.FOLDER_PROPERTY, server.getRoot().getPath());
  }

  @After
  public void forgetServer() {
    System.clearProperty(PaperworkServer.FOLDER_PROPERTY);
  }

  @Test
  public void pickedDocumentComesBackAsItsPdf() throws Exception {
    SharedImages.savedDocument(otherApp.getRoot()).close();
    Document saved = (Document) SharedImages.storedDocuments().get(0);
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
      row(activity, saved.documentKey).performClick();
      idle();
      assertEquals(activity.getResources().getQuantityString(R.plurals.action_bar_message, 1, 1),
          ((AppCompatActivity) activity).getSupportActionBar().getSubtitle());
      done(activity);
      for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
        idle();
      }
      assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
      Intent result = shadowOf(activity).getResultIntent();
      assertEquals("application/pdf", result.getType());
      assertTrue((result.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
      assertEquals("content", result.getData().getScheme());
      assertTrue(read(result.getData()).startsWith("%PDF-"));
    }
  }

  /** Starts the picker as another app's request resolves (the manifest's filters). */
  private static ActivityController<? extends Activity> openPicker(Intent request) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ResolveInfo resolved = app.getPackageManager()
        .resolveActivity(new Intent(request).setPackage(app.getPackageName()), 0);
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(
        Class.forName(resolved.activityInfo.name).asSubclass(Activity.class), request).setup();
    for (int i = 0; i < 100 && texts(controller.get()).size() < 3; i++) {
      idle();
    }
    System.err.println("ROWS " + texts(controller.get()));
    return controller;
  }

  /** Taps the picker's Done. */
  private static void done(Activity activity) throws Exception {
    Toolbar toolbar = activity.findViewById(R.id.fragment_toolbar);
    assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_done, 0));
    idle();
  }

  /** What the calling app reads from a returned URI. */
  private static String read(Uri uri) throws Exception {
    try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
      return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
    }
  }

  /** The row of the picker's list that shows the given text. */
  private static View row(Activity activity, String text) {
    ViewGroup list = activity.findViewById(R.id.elements_grid);
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      List<String> texts = new ArrayList<>();
      collect(list.getChildAt(i), texts);
      if (texts.contains(text)) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  private static List<String> texts(Activity activity) {
    List<String> texts = new ArrayList<>();
    ViewGroup list = activity.findViewById(R.id.elements_grid);
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      collect(list.getChildAt(i), texts);
    }
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
