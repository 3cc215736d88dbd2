/*
 * Reports the end of a file copy to the device. It shows a snackbar on the detail fragment's root
 * view, with an error text on failure and, on success, a text naming the document key. Both paths
 * read the fragment's view at call time and show nothing when it is gone.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

import com.google.area120.paperwork.android.R;

import android.net.Uri;
import android.view.View;

import com.google.area120.paperwork.android.saveddocuments.detail.DetailFragment;

class CopyFileCallback implements FutureResultCallback<Void, Uri> {
  final DetailFragmentPeer peer;
  final DetailFragment fragment;

  public CopyFileCallback(DetailFragmentPeer peer, DetailFragment fragment) {
    this.peer = peer;
    this.fragment = fragment;
  }

  @Override
  public final void onFailure(Void v, Throwable th) {
    LogHelper.logWithCause(
        DetailFragmentPeer.LOGGER.atError(),
        "Error copying file to device",
        "com/google/area120/paperwork/android/saveddocuments/detail/DetailFragmentPeer$3",
        "onFailure",
        '\u00f6',
        "DetailFragmentPeer.java",
        th);
    View view = this.fragment.getView();
    if (view != null) {
      // Duration 0 is Snackbar.LENGTH_LONG.
      Snackbar.make(view.getRootView(), R.string.transfer_file_error_message, 0).show();
    }
  }

  @Override
  public final void onResult(Object value) {
  }

  @Override
  public final void onSuccess(Void v,
      Uri result) {
    Uri item = result;
    View view = this.fragment.getView();
    // Needs both a live view and loaded document detail, because the success message is formatted
    // with its documentKey.
    if (view != null && this.peer.detail != null) {
      Snackbar.make(
              view.getRootView(), view.getContext().getString(
                  R.string.transfer_file_success_message, this.peer.detail.documentKey), 0)
          .show();
    }
  }
}
