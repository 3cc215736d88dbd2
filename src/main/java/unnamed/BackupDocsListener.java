/*
 * Receives the list of documents offered for backup review and shows them in the review fragment's
 * stack view, with each document wrapped as a DocumentElement and no document selected. On failure
 * it logs the error through BackupReviewFragmentPeer's static logger and then calls
 * bindFragment(...).build() on the peer's settings manager for the same fragment.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.view.View;

import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;
import com.google.area120.paperwork.android.storage.upload.ui.BackupReviewFragment;

import java.util.ArrayList;
import java.util.List;

public class BackupDocsListener implements FutureCallback2<List<Document>> {
  final BackupReviewFragmentPeer peer;

  @Override
  public final void onSuccess(Object obj) {
    final List<Document> backupDocs = (List<Document>) obj;
    BackupReviewFragment owner = peer.fragment;
    View view = owner.getView();
    // A null view means the fragment has no view at this point, so the result is dropped instead
    // of looking up a stack view that does not exist.
    if (view == null) {
      return;
    }

    StackElementsView elementsView = (StackElementsView) view.findViewById(R.id.backup_review_stack);

    List modelBuilders = new ArrayList();

    for (Document document : backupDocs) {
      SelectionState selection = SelectionState.NONE;

      DocumentElement selectableElement = new DocumentElement(document, selection);
      modelBuilders.add(selectableElement);
    }

    elementsView.getValue().setElements(modelBuilders);
  }

  public BackupDocsListener(BackupReviewFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    LogHelper.log(BackupReviewFragmentPeer.logger.f(),
                  "Error loading backup docs",
                  "",
                  "onError",
                  'n',
                  "BackupReviewFragmentPeer.java",
                  throwable);

    peer.settingsManager.bindFragment(peer.fragment).build();
  }

  @Override
  public final void onComplete() {
  }
}
