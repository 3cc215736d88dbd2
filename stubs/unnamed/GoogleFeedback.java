// Stand-in for Google Feedback (Play services' feedback flow, which sends a user's report with a screenshot or the app's log); no Play services here, so the report is kept on this machine.
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Starts feedback from an activity. The report is not sent anywhere: it is kept in the cache's
 * feedback/ folder (the one FeedbackFileProvider shares), as a screenshot of the activity's window
 * when one is asked for and the window has a size, else as the app's recent log.
 */
public final class GoogleFeedback {
  private static final String TAG = "GoogleFeedback";
  /** How many log lines a report holds at most. */
  private static final int LOG_LINES = 1000;

  private GoogleFeedback() {}

  public static void startFeedback(Activity activity, boolean includeScreenshot) {
    File folder = new File(activity.getCacheDir(), "feedback");
    if (!folder.isDirectory() && !folder.mkdirs()) {
      Log.w(TAG, "Could not make " + folder + "; no feedback report kept");
      return;
    }
    try {
      File file = null;
      if (includeScreenshot) {
        file = screenshot(activity.getWindow().getDecorView().getRootView(), new File(folder, "screenshot.png"));
      }
      if (file == null) {
        file = log(new File(folder, "log.txt"));
      }
      Log.i(TAG, "Feedback report kept in " + file);
    } catch (IOException e) {
      Log.w(TAG, "Could not keep the feedback report", e);
    }
  }

  /** Draws view into file as a PNG; null when the view has no size yet. */
  private static File screenshot(View view, File file) throws IOException {
    if (view.getWidth() <= 0 || view.getHeight() <= 0) {
      return null;
    }
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    try {
      view.draw(new Canvas(bitmap));
      try (OutputStream out = new FileOutputStream(file)) {
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
          throw new IOException("Could not encode the screenshot");
        }
      }
    } finally {
      bitmap.recycle();
    }
    return file;
  }

  /** Writes this process's recent log lines (logcat) into file. */
  private static File log(File file) throws IOException {
    Process process = new ProcessBuilder("logcat", "-d", "-t", String.valueOf(LOG_LINES),
        "--pid=" + android.os.Process.myPid()).redirectErrorStream(true).start();
    try (InputStream in = process.getInputStream(); OutputStream out = new FileOutputStream(file)) {
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
    } finally {
      process.destroy();
    }
    return file;
  }
}
