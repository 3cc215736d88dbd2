package unnamed;

/** The floating action button (new document) was clicked: the speed dial opens or closes. */
public final class CameraFabClickedEvent implements Event {
}
