/*
 * Handles a loaded document for the post-scan screen. It hands the document to the
 * FilingNameEditView's value, then loads a preview of the first page into an image view. The
 * preview comes from the page's file when fileName is set, or else from a bitmap kept in the local
 * document store under the peer id. Either way it is center-cropped, top-cropped and given rounded
 * corners. Failures are logged at severe level, and cancellation is ignored.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.google.area120.paperwork.android.stacks.file.FilingNameEditView;

import java.io.File;
import java.util.Map;

public class FilingNamePreviewCallback implements FutureCallback2<Document> {
    final PostScanPeer peer;
    final FilingNameEditView filingNameView;
    final View rootView;

    public FilingNamePreviewCallback(PostScanPeer peer, FilingNameEditView filingNameEditView, View view) {
        this.peer = peer;
        this.filingNameView = filingNameEditView;
        this.rootView = view;
    }

    @Override
    public final void onSuccess(Object obj) {
        RequestBuilder request;
        Document document = (Document) obj;
        this.filingNameView.getValue().setDocument(document);
        // Takes the first id in documentIds, so an empty list throws. The getClass() call on the
        // next line throws NullPointerException for a null id.
        String pageId = (String) document.documentIds.get(0);
        pageId.getClass();
        Map map = document.metadata;
        // The first id must have an entry in metadata; otherwise IllegalArgumentException is
        // thrown before any image work.
        if (!map.containsKey(pageId)) {
            throw new IllegalArgumentException();
        }
        String filePath = ((ScanPageProto) map.get(pageId)).fileName;
        ImageView imageView = (ImageView) this.rootView.findViewById(2131427621);
        if (filePath.isEmpty()) {
            // An empty fileName falls back to a bitmap looked up by peerId. When no bitmap exists,
            // the image view is left unchanged.
            Bitmap loadBitmap = this.peer.localDocumentStore.loadBitmap(this.peer.peerId);
            if (loadBitmap == null) {
                return;
            }
            request = this.peer.imageLoader.asBitmap().load(loadBitmap);
        } else {
            // The image view's current drawable serves as the placeholder, so the old picture
            // stays visible while the file loads.
            request = (RequestBuilder) this.peer.imageLoader.load(new File(filePath)).placeholder(imageView.getDrawable());
        }
        // The corner radius is read in pixels from a dimension resource and applied after the
        // top-crop transformation.
        int dimensionPixelSize = this.rootView.getResources().getDimensionPixelSize(2131165392);
        ((RequestBuilder) ((RequestBuilder) request.centerCrop()).transform(new TopCropTransformation(), new RoundedCorners(dimensionPixelSize))).into(imageView);
    }

    @Override
    public final void onFailure(Throwable th) {
        LogHelper.log(PostScanPeer.logger.atSevere(), "Error getting document", "", "onError", (char) 152, "PostScanStackFragmentPeer.java", th);
    }

    @Override
    public final void onCancel() {
    }
}
