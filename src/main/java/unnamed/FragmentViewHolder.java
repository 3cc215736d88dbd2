package unnamed;

import android.app.Activity;
import android.util.Log;

import java.util.List;

/**
 * Hands the picked documents' file paths back to the app that started the get-content picker
 * (GetContentPeer's Done). Success and failure both close the activity; cancellation leaves it
 * open.
 */
public final class FragmentViewHolder implements MixinFutureCallback<Void, List<? extends String>> {
  private final GetContentPeer peer;

  public FragmentViewHolder(GetContentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onSuccess(Object param, Object result) {
    Activity activity = peer.activity;
    // The intent carries the picked files back to the caller.
    activity.setResult(Activity.RESULT_OK, peer.getDocumentsProvider().createShareIntent((List) result));
    activity.finish();
  }

  @Override
  public void onFailure(Object param, Throwable error) {
    Log.e("GetContentPeer", "Get content path error", error);
    peer.activity.finish();
  }
}
