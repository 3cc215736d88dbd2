package unnamed;

import androidx.fragment.app.Fragment;

import com.google.area120.paperwork.android.R;

import java.util.List;

/**
 * The overview's (OverviewFragmentPeer's) handling of the events its views send, by kind:
 * <ul>
 *   <li>0, DocumentPreviewEvent (the add-page tile): opens the camera to add a page to the
 *       document being scanned (ADD_PAGE_TO_UNSAVED);
 *   <li>2, DocumentPreviewClickedEvent: opens the tapped page for editing (crop, mode 2);
 *   <li>3, an edit mode chosen (IntProvider, EditModeSelectedEvent): opens the page shown in that
 *       mode.
 * </ul>
 */
public final class OverviewEventListener implements EventHandler {
  /** The edit mode a tapped page opens in: crop and rotate. */
  static final int CROP_MODE = 2;

  private final OverviewFragmentPeer peer;
  private final int kind;

  public OverviewEventListener(OverviewFragmentPeer peer, int kind) {
    this.peer = peer;
    this.kind = kind;
  }

  @Override
  public HandlerResult handle(Event event) {
    switch (kind) {
      case 0:
        startCapture(peer.fragment,
            captureRequest(ActionType.ADD_PAGE_TO_UNSAVED, InputKind.INPUT_CAMERA,
                EntryPoint.ENTRY_POINT_UNKNOWN, null),
            InputKind.INPUT_CAMERA);
        return HandlerResult.HANDLED;
      case 2: {
        int index = ((DocumentPreviewClickedEvent) event).clickedPageIndex;
        CaptureList document = peer.document;
        if (document == null || document.pages == null || index < 0 || index >= document.pages.size()) {
          return HandlerResult.HANDLED;
        }
        peer.showPageOptions((DraftPage) ((List) document.pages).get(index), CROP_MODE);
        return HandlerResult.HANDLED;
      }
      default:
        if (peer.document == null) {
          return HandlerResult.HANDLED;
        }
        peer.showPageOptions(peer.getCurrentCapture(), ((IntProvider) event).getValue());
        return HandlerResult.HANDLED;
    }
  }

  /**
   * A capture request for the camera or gallery screen: what to do with the page taken, how it is
   * taken, where the user came from and, for ADD_PAGE_TO_SAVED, the document it goes into. The
   * message's fields are the presence bits (bitField0_), the action (bit 1), the enhancement
   * (bit 2), the document name (bit 4), the stack (bit 8), the title (bit 16), the input kind
   * (bit 32) and the entry point (bit 64).
   */
  static CaptureRequest2 captureRequest(ActionType action, InputKind input, EntryPoint entryPoint,
      String documentName) {
    ProtoBuilder builder = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    CaptureRequest2 request = (CaptureRequest2) builder.instance;
    request.actionType = action.number;
    request.bitField0_ |= 1;
    if (documentName != null) {
      request.documentName = documentName;
      request.bitField0_ |= 4;
    }
    request.inputKind = input.number;
    request.bitField0_ |= 0x20;
    request.entryPoint = entryPoint.getNumber();
    request.bitField0_ |= 0x40;
    return (CaptureRequest2) builder.build();
  }

  /** Opens the camera or the gallery, whichever the request's input kind needs. */
  static void startCapture(Fragment fragment, CaptureRequest2 request, InputKind input) {
    new MetricsLogger(fragment).navigate(
        input == InputKind.INPUT_CAMERA ? R.id.action_camera : R.id.action_gallery, request);
  }
}
