package com.google.area120.paperwork.android.saveddocuments.detail;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static org.junit.Assert.assertArrayEquals;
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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.ServerFolder;
import com.google.area120.paperwork.android.main.SharedImages;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import unnamed.Document;

/**
 * On a saved document's screen, the menu's Save to device asks the system's document picker for a
 * new file named after the document; the file picked receives the document's PDF, and the app
 * says so, or says it failed.
 */
@RunWith(RobolectricTestRunner.class)
public final class SaveToDeviceTest {
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  @Rule public final ServerFolder server = new ServerFolder();

  @Test
  public void thePickedFileReceivesThePdfAndAFailingOneSaysSo() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.openDetail(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      Document document = (Document) SharedImages.storedDocuments().get(0);

      // The documents app hands back a new file, which receives the PDF.
      Uri picked = Uri.parse("content://com.example.documents/document/1");
      ByteArrayOutputStream saved = new ByteArrayOutputStream();
      shadowOf(activity.getContentResolver()).registerOutputStream(picked, saved);
      pick(activity, document, picked);
      assertEquals(activity.getString(R.string.transfer_file_success_message, document.documentKey),
          snackbarText(activity, activity.getString(R.string.transfer_file_success_message, document.documentKey)));
      assertArrayEquals(Files.readAllBytes(new File(document.subject).toPath()), saved.toByteArray());

      // A file that can't be written: the app says the transfer failed.
      Uri failing = Uri.parse("content://com.example.documents/document/2");
      shadowOf(activity.getContentResolver()).registerOutputStream(failing, new OutputStream() {
        @Override
        public void write(int b) throws IOException {
          throw new IOException("No space left");
        }
      });
      pick(activity, document, failing);
      assertEquals(activity.getString(R.string.transfer_file_error_message),
          snackbarText(activity, activity.getString(R.string.transfer_file_error_message)));
    }
  }

  /** Taps Save to device and answers the document picker it opens with uri. */
  private static void pick(FragmentActivity activity, Document document, Uri uri) throws Exception {
    Toolbar toolbar = activity.findViewById(R.id.toolbar);
    assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_save_to_device, 0));
    idle();
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    assertNotNull(request);
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
    assertEquals("application/pdf", request.intent.getType());
    assertEquals(document.documentKey + ".pdf", request.intent.getStringExtra(Intent.EXTRA_TITLE));
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
  }

  /** Waits until a snackbar shows text; gives the text of the last one shown. */
  private static String snackbarText(FragmentActivity activity, String text) throws Exception {
    String shown = null;
    for (int i = 0; i < 100 && !text.equals(shown); i++) {
      idle();
      shown = lastSnackbar(activity.getWindow().getDecorView(), null);
    }
    return shown;
  }

  private static String lastSnackbar(View view, String found) {
    if (view.getId() == com.google.android.material.R.id.snackbar_text) {
      return ((TextView) view).getText().toString();
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      found = lastSnackbar(((ViewGroup) view).getChildAt(i), found);
    }
    return found;
  }
}
