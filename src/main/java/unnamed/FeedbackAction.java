package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.Consumer;

/**
 * What the activity runs for a FeedbackEvent (posted through AccountStatusPeer.post): opens the
 * feedback flow from the activity. The Google feedback flow needs Play services, which this build
 * doesn't have, so the flow is an e-mail to the feedback address (as the settings' feedback row
 * sends). It attaches what the event asks for: a screenshot of the activity's window, or else the
 * app's recent log, written under the cache's feedback/ folder and shared through
 * FeedbackFileProvider (manifest authority: the package name + ".feedbackfileprovider").
 */
public final class FeedbackAction implements Consumer<Object> {
  private static final String TAG = "FeedbackAction";
  private static final String FEEDBACK_ADDRESS = "feedback@mail.example";
  /** The folder FeedbackFileProvider shares (res/xml/feedback_file_paths: cache-path feedback/). */
  private static final String FOLDER = "feedback";
  /** How many log lines the log attachment holds at most. */
  private static final int LOG_LINES = 1000;

  private final FeedbackEvent event;
  private final int kind;

  /** kind: 2, the flow started from the rating prompt's feedback dialog (the only kind used). */
  public FeedbackAction(FeedbackEvent event, int kind) {
    this.event = event;
    this.kind = kind;
  }

  /** navigation: the NavigationEvent whose host is the activity. */
  @Override
  public void accept(Object navigation) {
    Object host = navigation instanceof NavigationEvent ? ((NavigationEvent) navigation).host : null;
    if (!(host instanceof Activity)) {
      Log.w(TAG, "No activity to send feedback from");
      return;
    }
    Activity activity = (Activity) host;
    Intent intent = sendIntent(activity, attachment(activity));
    try {
      activity.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Log.w(TAG, "No e-mail app for feedback (kind " + kind + ")", e);
    }
  }

  /**
   * The e-mail to the feedback address; with an attachment, it carries its uri (readable by the
   * app that sends it). Only e-mail apps are offered (the selector is a mailto: SENDTO).
   */
  static Intent sendIntent(Activity activity, Uri attachment) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_EMAIL, new String[] {FEEDBACK_ADDRESS});
    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()) + " feedback");
    intent.putExtra(Intent.EXTRA_TEXT, "App version: " + versionName(activity)
        + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
        + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL + "\n\n");
    if (attachment != null) {
      intent.setType(activity.getContentResolver().getType(attachment));
      intent.putExtra(Intent.EXTRA_STREAM, attachment);
      intent.setClipData(ClipData.newRawUri(null, attachment));
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      intent.setType("text/plain");
    }
    intent.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
    return intent;
  }

  /** What is attached: the screenshot when the event asks for one (and the window has a size), else the log. */
  private Uri attachment(Activity activity) {
    File folder = new File(activity.getCacheDir(), FOLDER);
    if (!folder.isDirectory() && !folder.mkdirs()) {
      Log.w(TAG, "Could not make " + folder + "; feedback goes without attachment");
      return null;
    }
    try {
      File file = null;
      if (event.includeScreenshot()) {
        file = screenshot(activity.getWindow().getDecorView().getRootView(), new File(folder, "screenshot.png"));
      }
      if (file == null) {
        file = log(new File(folder, "log.txt"));
      }
      return FileProvider.getUriForFile(activity, authority(activity), file);
    } catch (IOException e) {
      Log.w(TAG, "Could not write the feedback attachment; feedback goes without it", e);
      return null;
    }
  }

  /** The authority of FeedbackFileProvider. */
  static String authority(Context context) {
    return context.getPackageName() + ".feedbackfileprovider";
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

  private static String versionName(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
      throw new IllegalStateException("The app's own package is not installed", e);
    }
  }
}
