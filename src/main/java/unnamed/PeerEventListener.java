package unnamed;

/**
 * How the document pickers and the home screen answer the events of their views, by kind.
 *
 * <p>GetContentPeer (all documents): 12 a document tapped and 13 a document ticked both pick it;
 * 14 a tick removed drops it.
 *
 * <p>GetContentStackFragmentPeer (one stack): 15 a document tapped picks it, or drops it when
 * already picked; 16 a document ticked picks it; 17 a tick removed drops it; 18 a date ticked picks
 * every document of that date; 19 a date's tick removed drops them.
 *
 * <p>HomeSearchPeer: 20 a speed dial item (camera, photo, PDF) starts a new document with that
 * input.
 */
public final class PeerEventListener implements EventHandler {
  private final Object peer;
  private final int kind;

  public PeerEventListener(GetContentPeer peer, int kind) {
    this.peer = peer;
    this.kind = kind;
  }

  public PeerEventListener(GetContentStackFragmentPeer peer, int kind) {
    this.peer = peer;
    this.kind = kind;
  }

  public PeerEventListener(HomeSearchPeer peer, int kind) {
    this.peer = peer;
    this.kind = kind;
  }

  @Override
  public HandlerResult handle(Event event) {
    switch (kind) {
      case 12:
        ((GetContentPeer) peer).addSelection(((ClickDocEvent) event).docId);
        return HandlerResult.HANDLED;
      case 13:
        ((GetContentPeer) peer).addSelection(((SelectDocEvent) event).docId);
        return HandlerResult.HANDLED;
      case 14:
        return ((GetContentPeer) peer).removeSelection(((UnselectDocEvent) event).docId);
      case 15: {
        GetContentStackFragmentPeer stackPeer = (GetContentStackFragmentPeer) peer;
        String docId = ((ClickDocEvent) event).docId;
        if (stackPeer.selectedIds.contains(docId)) {
          stackPeer.selectedIds.remove(docId);
          stackPeer.updateView();
          return HandlerResult.HANDLED;
        }
        return stackPeer.selectDocument(docId);
      }
      case 16:
        return ((GetContentStackFragmentPeer) peer).selectDocument(((SelectDocEvent) event).docId);
      case 17: {
        GetContentStackFragmentPeer stackPeer = (GetContentStackFragmentPeer) peer;
        stackPeer.selectedIds.remove(((UnselectDocEvent) event).docId);
        stackPeer.updateView();
        return HandlerResult.HANDLED;
      }
      case 18: {
        GetContentStackFragmentPeer stackPeer = (GetContentStackFragmentPeer) peer;
        java.util.List documents = stackPeer.filterDocuments(((SelectDateEvent) event).element.date);
        if (documents != null) {
          for (Object document : documents) {
            stackPeer.selectDocument(((Document) document).documentKey);
          }
        }
        return HandlerResult.HANDLED;
      }
      case 19: {
        GetContentStackFragmentPeer stackPeer = (GetContentStackFragmentPeer) peer;
        java.util.List documents = stackPeer.filterDocuments(((UnselectElementEvent) event).element.date);
        if (documents != null) {
          for (Object document : documents) {
            stackPeer.selectedIds.remove(((Document) document).documentKey);
          }
        }
        stackPeer.updateView();
        return HandlerResult.HANDLED;
      }
      default: {
        HomeSearchPeer homePeer = (HomeSearchPeer) peer;
        homePeer.speedDialController.collapse();
        InputKind input;
        EntryPoint entryPoint;
        switch (((SpeedDialItemEvent) event).itemId()) {
          case CAMERA:
            input = InputKind.INPUT_CAMERA;
            entryPoint = EntryPoint.ENTRY_POINT_HOME_SCREEN_SPEED_DIAL_CAMERA;
            break;
          case PHOTO:
            input = InputKind.INPUT_SELECT_IMAGE;
            entryPoint = EntryPoint.ENTRY_POINT_HOME_SCREEN_SPEED_DIAL_PHOTO;
            break;
          default:
            input = InputKind.INPUT_SELECT_PDF;
            entryPoint = EntryPoint.ENTRY_POINT_HOME_SCREEN_SPEED_DIAL_PDF;
            break;
        }
        OverviewEventListener.startCapture(homePeer.fragment,
            OverviewEventListener.captureRequest(ActionType.NEW_DOCUMENT, input, entryPoint, null), input);
        return HandlerResult.HANDLED;
      }
    }
  }
}
