/*
 * Handles the result of deleting the document shown in the detail fragment. On success, it
 * finishes that screen through the peer's action dispatcher. On failure, it logs the cause and
 * shows a snackbar if the fragment still has a view.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

import com.google.area120.paperwork.android.R;

import android.view.View;

class DeleteCallback implements FutureResultCallback<Void, Void> {
  final DetailFragmentPeer peer;

  @Override
  public final void onFailure(Void v, Throwable th) {
    LogHelper.logWithCause(
        DetailFragmentPeer.LOGGER.atError(),
        "Delete error",
        "com/google/area120/paperwork/android/saveddocuments/detail/DetailFragmentPeer$1",
        "onFailure",
        '\u0095',
        "DetailFragmentPeer.java",
        th);
    View requireView = this.peer.fragment.getView();
    if (requireView != null) {
      // Anchored on the fragment view itself rather than its root view; skipped when getView
      // returns null.
      Snackbar.make(requireView, R.string.save_pdf_file_not_exist, 0).show();
    }
  }

  @Override
  public final void onResult(Object obj) {
  }

  @Override
  public final void onSuccess(Void obj, Void obj2) {
    // Binds the actions to this peer's fragment before finish, so finish applies to that screen.
    this.peer.actions.bindFragment(this.peer.fragment).finish();
  }

  public DeleteCallback(DetailFragmentPeer peer) {
    this.peer = peer;
  }
}
