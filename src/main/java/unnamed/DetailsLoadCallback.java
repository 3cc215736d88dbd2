/*
 * Receives the loaded document and feeds both halves of the edit screen. It maps the document's
 * ids through DispatchFunction into the preview's page list and zooms to the first page. On the
 * first load only, it copies the document's labels into the peer's key-value list and redraws.
 * When nothing visible remains, it opens a blank entry. On failure it logs the error and closes
 * what the data source binds to the fragment.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.view.View;

import com.google.android.apps.viewer.widget.ZoomView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DetailsLoadCallback implements FutureCallback2<Document> {
    final KeyValueEditPeer peer;
    final View view;

    public DetailsLoadCallback(KeyValueEditPeer keyValueEditFragmentPeer, View view) {
        this.peer = keyValueEditFragmentPeer;
        this.view = view;
    }

    @Override
    public final void onSuccess(Object obj) {
        Document document = (Document) obj;
        PageZoomController pageZoomController = this.peer.getPreviewFragment().getValue();
        // Builds a new list with one item per document id, in id order; its size picks the zoom
        // mode below.
        List list = (List) document.documentIds.stream().map(new DispatchFunction(document, 3)).collect(Collectors.toCollection(CollectionFactory.NEW_LIST));
        pageZoomController.adapter.setItems(list);
        View previewView = pageZoomController.fragment.getView();
        if (previewView != null) {
            // A single page is shown in a different zoom mode than several pages.
            ((ZoomView) previewView.findViewById(R.id.zoom_view)).o = list.size() == 1 ? 2 : 0;
            pageZoomController.scheduleZoomToFirstPage();
        }
        // Only the first delivery seeds keyValues; later updates are logged and dropped so edits
        // made since the load are not overwritten.
        if (this.peer.keyValues == null) {
            this.peer.keyValues = new ArrayList(document.labels);
            this.peer.refreshView(this.view);
            // With no visible entries the screen would be empty, so a blank entry is added and
            // opened for editing.
            if (KeyValueEditPeer.filterVisible(this.peer.keyValues).isEmpty()) {
                this.peer.addKeyValue();
            }
        } else {
            ((LogBuilder) ((LogBuilder) KeyValueEditPeer.logger.d())
                    .withInjectedLogSite("com/google/area120/paperwork/android/saveddocuments/keyvalues/KeyValueEditFragmentPeer$3",
                    "onNewData", 260, "KeyValueEditFragmentPeer.java")).log("Ignoring data update");
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        LogHelper.logWithCause(KeyValueEditPeer.logger.e(), "Error loading details", "com/google/area120/paperwork/android/saveddocuments/keyvalues/KeyValueEditFragmentPeer$3", "onError", '\u010a', "KeyValueEditFragmentPeer.java", th);
        // Calls close on the object the data source returns for this fragment once loading has
        // failed.
        this.peer.dataSource.bindFragment(this.peer.fragment).close();
    }

    @Override
    public final void onComplete() {
    }
}
