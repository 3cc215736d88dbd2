/*
 * Receives a Uri result and starts the matching background job, chosen by kind. Kind 0 imports the
 * Uri into the detail screen's document through LocalDocumentStore. Any other kind runs detection
 * on it for the gallery screen through DetectionFacade. Each constructor stores the screen peer,
 * the FuturesMixin that attaches the result callback, and the loader, so kind must match the
 * constructor used or the casts in onResult fail. A null Uri ends the call without starting work.
 */
package unnamed;

import android.net.Uri;

public final class UriResultCallback implements PermissionCallback {
  /**
   * 0 selects the detail import branch; every other value selects the gallery detection branch.
   */
  private final int kind;
  public final Object target;
  public final FuturesMixin futures;
  /**
   * A LocalDocumentStore or a DetectionFacade, depending on the constructor used.
   */
  public final Object loader;

  @Override
  public final void onResult(Object obj) {
    switch (kind) {
      case 0:
        DetailFragmentPeer detailFragmentPeer = (DetailFragmentPeer) target;
        FuturesMixin accountStore = futures;
        LocalDocumentStore localDocumentStore = (LocalDocumentStore) loader;
        Uri uri = (Uri) obj;
        if (uri != null) {
          Document document = ((DetailFragmentPeer) detailFragmentPeer).detail;
          // Without loaded document detail, there is nothing to import into, and the Uri is
          // dropped.
          if (document != null) {
            accountStore.addCallback(
                FutureWrapper.wrap(((LocalDocumentStore) localDocumentStore).importUri(
                    document,
                    uri)), ((DetailFragmentPeer) detailFragmentPeer).observer);
            return;
          }
          return;
        }
        return;
      default:
        GalleryFragmentPeer galleryFragmentPeer = (GalleryFragmentPeer) target;
        FuturesMixin accountStore2 = futures;
        DetectionFacade detectionFacade = (DetectionFacade) loader;
        Uri uri2 = (Uri) obj;
        if (uri2 != null) {
          ((GalleryFragmentPeer) galleryFragmentPeer).stage = 3;
          // The detection result goes to the peer's pdfCallback, with the page source recorded as
          // the photo gallery selector.
          accountStore2.addCallbackWithInput(FutureWrapper.wrap(detectionFacade.detectUri(
              uri2,
              ((GalleryFragmentPeer) galleryFragmentPeer).inputKind,
              ParcelEnumFirst.PAGE_SOURCE_PHOTO_GALLERY_SELECTOR)),
              true,
              ((GalleryFragmentPeer) galleryFragmentPeer).pdfCallback);
          return;
        }
        return;
    }
  }

  public UriResultCallback(GalleryFragmentPeer galleryFragmentPeer, FuturesMixin
      accountStore, DetectionFacade detectionFacade, int kind) {
    this.kind = kind;
    target = galleryFragmentPeer;
    futures = accountStore;
    loader = detectionFacade;
  }

  public UriResultCallback(DetailFragmentPeer detailFragmentPeer, FuturesMixin accountStore,
      LocalDocumentStore localDocumentStore, int kind) {
    this.kind = kind;
    target = detailFragmentPeer;
    futures = accountStore;
    loader = localDocumentStore;
  }
}
