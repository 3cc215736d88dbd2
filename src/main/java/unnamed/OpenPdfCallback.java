/*
 * Handles the outcome of an asynchronous open-PDF request for the detail screen. A failure is
 * logged and shown as a snackbar. A success opens the single produced file in a quick-view
 * activity, using the fragment for the context and the FileShareHelper to turn the stored path
 * into the Uri put in the intent.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.area120.paperwork.android.saveddocuments.detail.DetailFragment;

import java.util.List;

class OpenPdfCallback implements FutureResultCallback<Void, List<String>> {
  final DetailFragment fragment;
  final FileShareHelper helper;

  public OpenPdfCallback(DetailFragment detailFragment, FileShareHelper shareHelper) {
    fragment = detailFragment;
    helper = shareHelper;
  }

  @Override
  public final void onFailure(Void v, Throwable th) {
    LogHelper.logWithCause(
        DetailFragmentPeer.LOGGER.atError(),
        "Open error",
        "com/google/area120/paperwork/android/saveddocuments/detail/DetailFragmentPeer$5",
        "onFailure",
        '\u011c',
        "DetailFragmentPeer.java",
        th);
    View view = fragment.getView();
    // The snackbar is skipped when the fragment has no view at that moment.
    if (view != null) {
      Snackbar.make(view, R.string.failed_to_open_file_message, 0).show();
    }
  }

  @Override
  public final void onResult(Object value) {
  }

  @Override
  public final void onSuccess(Void v,
      List<String> result) {
    List<String> result2 = result;
    // The request must yield exactly one path; zero or several make checkArgument throw, and
    // nothing is opened.
    Checks.checkArgument(result2.size() == 1);
    Context context = fragment.getContext();
    FileShareHelper shareHelper = helper;
    String path = result2.get(0);
    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving activity read the
    // file Uri.
    Intent flags = new Intent("android.intent.action.QUICK_VIEW")
        .setDataAndType(shareHelper.getFileUri(path), "application/pdf").setFlags(
            1);
    // IntentStarter restricts the launch to the single package named here.
    IntentStarter.startActivityInPackage(context, flags, "com.google.android.apps.docs");
  }
}
