package unnamed;

import java.util.List;

/**
 * How the edit screens' peers answer the events of their views, by kind.
 *
 * <p>EditDocumentPeer (the pages of a saved document):
 * <ul>
 *   <li>4, DocumentPreviewEvent (the add-page tile): opens the camera to add a page to this
 *       document (ADD_PAGE_TO_SAVED);
 *   <li>5, DeletePageEvent (the confirmed removal of a page): takes the page out of the document;
 *   <li>6, DocumentPreviewClickedEvent: opens the tapped page for editing (crop, mode 2);
 *   <li>7, an edit mode chosen (IntProvider): opens the page shown in that mode.
 * </ul>
 *
 * <p>EditPageFragmentPeer (one page being edited):
 * <ul>
 *   <li>8, an edit mode chosen (IntProvider): applies the edits of the current mode and moves to
 *       the chosen one (mode 1 saves and leaves);
 *   <li>9, the current mode chosen again (NoOpAction): nothing changes;
 *   <li>10, the page download was cancelled (EmptyTakeoutListener): leaves the editor;
 *   <li>11, the page download is retried (ImageLoadingComponent): loads the page again.
 * </ul>
 */
public final class PeerAction implements EventHandler {
  private final Object peer;
  private final int kind;

  public PeerAction(EditDocumentPeer peer, int kind) {
    this.peer = peer;
    this.kind = kind;
  }

  public PeerAction(EditPageFragmentPeer peer, int kind) {
    this.peer = peer;
    this.kind = kind;
  }

  @Override
  public HandlerResult handle(Event event) {
    switch (kind) {
      case 4: {
        EditDocumentPeer documentPeer = (EditDocumentPeer) peer;
        OverviewEventListener.startCapture(documentPeer.fragment,
            OverviewEventListener.captureRequest(ActionType.ADD_PAGE_TO_SAVED, InputKind.INPUT_CAMERA,
                EntryPoint.ENTRY_POINT_UNKNOWN, documentPeer.documentId),
            InputKind.INPUT_CAMERA);
        return HandlerResult.HANDLED;
      }
      case 5: {
        // The removal of a page the user confirmed (DeletePageDialogFragment): the store takes it
        // out of the document (saveDocumentFile is its remove-page).
        EditDocumentPeer documentPeer = (EditDocumentPeer) peer;
        if (documentPeer.document != null) {
          documentPeer.documentService.saveDocumentFile(documentPeer.document, ((DeletePageEvent) event).getName());
        }
        return HandlerResult.HANDLED;
      }
      case 6: {
        EditDocumentPeer documentPeer = (EditDocumentPeer) peer;
        int index = ((DocumentPreviewClickedEvent) event).clickedPageIndex;
        Document document = documentPeer.document;
        if (document != null && index >= 0 && index < document.documentIds.size()) {
          documentPeer.publishPageSelection(
              (String) ((List) document.documentIds).get(index), OverviewEventListener.CROP_MODE);
        }
        return HandlerResult.HANDLED;
      }
      case 7: {
        EditDocumentPeer documentPeer = (EditDocumentPeer) peer;
        if (documentPeer.document != null) {
          documentPeer.publishPageSelection(documentPeer.getCurrentPage(), ((IntProvider) event).getValue());
        }
        return HandlerResult.HANDLED;
      }
      case 8: {
        EditPageFragmentPeer pagePeer = (EditPageFragmentPeer) peer;
        if (pagePeer.editState != null) {
          pagePeer.applyEdits(((IntProvider) event).getValue());
        }
        return HandlerResult.HANDLED;
      }
      case 9:
        return HandlerResult.HANDLED;
      case 10:
        ((EditPageFragmentPeer) peer).fragment.requireActivity().onBackPressed();
        return HandlerResult.HANDLED;
      default: {
        EditPageFragmentPeer pagePeer = (EditPageFragmentPeer) peer;
        pagePeer.taskRunner.execute(pagePeer.controller, pagePeer.editSession);
        return HandlerResult.HANDLED;
      }
    }
  }
}
