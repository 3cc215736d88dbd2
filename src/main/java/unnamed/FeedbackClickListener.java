package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;

/**
 * A click picked by kind:
 * <ul>
 *   <li>1: the toolbar's Up button (ToolbarPeer, its NavController): goes up in the navigation
 *       graph, or leaves the activity's current screen when there is nothing above it;
 *   <li>4: "Undo" on the tag-removed snackbar of the document details (DetailFragmentPeer, the
 *       removed tag): puts the tag back on the document.
 * </ul>
 */
public final class FeedbackClickListener implements View.OnClickListener {
  private final Object first;
  private final Object second;
  private final int kind;

  public FeedbackClickListener(ToolbarPeer peer, NavController navController, int kind) {
    this.first = peer;
    this.second = navController;
    this.kind = kind;
  }

  public FeedbackClickListener(DetailFragmentPeer peer, PageEntry tag, int kind) {
    this.first = peer;
    this.second = tag;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 1: {
        NavController navController = (NavController) second;
        if (!navController.navigateUp()) {
          ((Activity) ((ToolbarPeer) first).activity).onBackPressed();
        }
        return;
      }
      case 4: {
        DetailFragmentPeer peer = (DetailFragmentPeer) first;
        // The same store the removal went through (ActionHandler kind 15).
        peer.loader.savePage(peer.documentId, (PageEntry) second);
        return;
      }
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
