/*
 * Receives a result Uri and starts importing it. A PDF, judged by the content resolver's MIME
 * type, goes to PdfImporter with the PDF gallery page source and the request's stackId; anything
 * else goes to detectUri with the photo gallery source. Either way the peer's stage becomes 3 and
 * the returned future is handed to one of the peer's callbacks through taskRunner.
 */
package unnamed;

import android.net.Uri;

import com.google.area120.paperwork.android.capture.GalleryFragment;

public final class GalleryResultListener implements PermissionCallback {
    public final GalleryFragmentPeer peer;
    public final GalleryFragment fragment;
    public final FuturesMixin taskRunner;
    public final PdfImporter pdfImporter;
    public final CaptureRequest2 session;
    public final DetectionFacade imageImporter;

    public GalleryResultListener(GalleryFragmentPeer peer, GalleryFragment galleryFragment, FuturesMixin taskRunner, PdfImporter pdfImporter, CaptureRequest2 captureRequest2, DetectionFacade imageImporter) {
        this.peer = peer;
        this.fragment = galleryFragment;
        this.taskRunner = taskRunner;
        this.pdfImporter = pdfImporter;
        this.session = captureRequest2;
        this.imageImporter = imageImporter;
    }

    @Override // unnamed.PermissionCallback
    public final void a(Object result) {
        GalleryFragmentPeer peer = this.peer;
        GalleryFragment galleryFragment = this.fragment;
        FuturesMixin taskRunner = this.taskRunner;
        PdfImporter pdfImporter = this.pdfImporter;
        CaptureRequest2 captureRequest2 = this.session;
        DetectionFacade imageImporter = this.imageImporter;
        // A null result starts nothing and leaves stage unchanged.
        if (((Uri)result) != null) {
            String result2 = galleryFragment.requireContext().getContentResolver().getType((Uri)result);
            // Only the exact type application/pdf takes the PDF path; a null or any other type is
            // treated as an image.
            if ("application/pdf".equals(result2)) {
                peer.stage = 3;
                taskRunner.listen(FutureWrapper.wrap(pdfImporter.importPdf((Uri)result, peer.entryPoint, ParcelEnumFirst.PAGE_SOURCE_PDF_GALLERY_SELECTOR, captureRequest2.stackId)), peer.overviewCallback);
                return;
            } else {
                peer.stage = 3;
                taskRunner.listen(FutureWrapper.wrap(imageImporter.detectUri((Uri)result, peer.inputKind, ParcelEnumFirst.PAGE_SOURCE_PHOTO_GALLERY_SELECTOR)), true, peer.pdfCallback);
                return;
            }
        }
    }
}
